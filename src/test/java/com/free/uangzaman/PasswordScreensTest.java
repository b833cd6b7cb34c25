/*
 * Exercises the set and reset transaction-password screens alone, without signing in and without a
 * server. It covers the checks made before any request, the focus hint, the show-password box, the
 * agreement links, and the forgot and back controls.
 */
package com.free.uangzaman;

import static com.free.uangzaman.Screens.launch;
import static com.free.uangzaman.Screens.next;
import static com.free.uangzaman.Screens.tap;
import static com.free.uangzaman.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.free.uangzaman.ui.activity.cashday.CashForGetPwdActivity;
import com.free.uangzaman.ui.activity.cashday.CashHtmlActivity;
import com.free.uangzaman.ui.activity.cashday.CashReSetTransactionPwdActivity;
import com.free.uangzaman.ui.activity.cashday.CashSetTransactionPwdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {

  @After public void closeScreens() {
    Screens.closeAll();
  }

  @Test public void setScreenRefusesIncompleteUnequalOrUnagreedInputAndSendsNothing() {
    CashSetTransactionPwdActivity screen =
        launch(CashSetTransactionPwdActivity.class);
    // The checks run in a fixed order: empty fields first, then unequal passwords, then the
    // unticked agreement. Each tap stops at the first check that fails.
    tap(screen, R.id.setpwd_btn);
    assertEquals("Harap isi informasi dengan lengkap", ShadowToast.getTextOfLatestToast());
    type(screen, R.id.setpwd_firstpwd, "123456");
    type(screen, R.id.setpwd_secondpwd, "654321");
    tap(screen, R.id.setpwd_btn);
    assertEquals("Pengaturan dua kali kata sandi tidak konsisten", ShadowToast.getTextOfLatestToast());
    type(screen, R.id.setpwd_secondpwd, "123456");
    tap(screen, R.id.setpwd_btn);
    assertEquals("Silakan pilih perjanjian", ShadowToast.getTextOfLatestToast());
    // A refused form never sends, which shows as no loading dialog ever having been created.
    assertNull("no request, no loading dialog", ShadowDialog.getLatestDialog());
  }

  @Test public void setScreenHintAndShowPassword() {
    CashSetTransactionPwdActivity screen =
        launch(CashSetTransactionPwdActivity.class);
    EditText first = screen.findViewById(R.id.setpwd_firstpwd);
    View hint = screen.findViewById(R.id.setpwd_pwdhint);
    // With a short value in the first field, moving focus to the second field shows the hint, and
    // moving focus back hides it.
    type(screen, R.id.setpwd_firstpwd, "12345");
    screen.findViewById(R.id.setpwd_secondpwd).requestFocus();
    assertEquals(View.VISIBLE, hint.getVisibility());
    first.requestFocus();
    assertEquals(View.GONE, hint.getVisibility());

    CheckBox show = screen.findViewById(R.id.cbDisplayPassword);
    // Ticking the box shows the password in plain form, and unticking masks it again.
    show.setChecked(true);
    assertTrue(first.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    show.setChecked(false);
    assertTrue(first.getTransformationMethod() instanceof PasswordTransformationMethod);
  }

  @Test public void agreementLinksOpenTheirPages() {
    CashSetTransactionPwdActivity screen =
        launch(CashSetTransactionPwdActivity.class);
    TextView agreement = screen.findViewById(R.id.setpwd_agreement);
    ClickableSpan[] links =
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
    assertEquals(2, links.length);
    links[0].onClick(agreement);
    Intent page = next(screen, CashHtmlActivity.class);
    assertEquals("Perjanjian Pendaftaran", page.getStringExtra("title"));
    assertEquals("http://static.lender.example/docs/about/perjanjian.html", page.getStringExtra("url"));
    links[1].onClick(agreement);
    assertEquals("http://static.lender.example/docs/about/ketentuan.html",
        next(screen, CashHtmlActivity.class).getStringExtra("url"));

    // The html screen is launched from the intent the first link sent. It must take its title from
    // the title extra and load the url extra in the WebView, which the test finds as the first
    // child of the content view.
    CashHtmlActivity html = launch(CashHtmlActivity.class, page);
    assertEquals("Perjanjian Pendaftaran", html.getTitle().toString());
    WebView web = (WebView) ((android.view.ViewGroup) html.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
  }

  @Test public void resetScreenChecksItsThreeFieldsAndShowsTheHint() {
    CashReSetTransactionPwdActivity screen =
        launch(CashReSetTransactionPwdActivity.class);
    // With only the first field filled, the empty-field check fires. Once all three fields are
    // filled but the new passwords differ, the mismatch check fires instead.
    type(screen, R.id.resetpwd_firstpwd, "123");
    tap(screen, R.id.resetpwd_btn);
    assertEquals("Harap isi informasi dengan lengkap", ShadowToast.getTextOfLatestToast());
    type(screen, R.id.resetpwd_pwd, "login1");
    type(screen, R.id.resetpwd_secondpwd, "1234");
    tap(screen, R.id.resetpwd_btn);
    assertEquals("Pengaturan dua kali kata sandi tidak konsisten", ShadowToast.getTextOfLatestToast());
    // Neither refusal sends a request.
    assertNull(ShadowDialog.getLatestDialog());

    View hint = screen.findViewById(R.id.resetpwd_pwdhint);
    // The reset screen's hint follows focus the same way, with the sign-in password field as the
    // other place focus can go.
    screen.findViewById(R.id.resetpwd_secondpwd).requestFocus();
    assertEquals(View.VISIBLE, hint.getVisibility());
    screen.findViewById(R.id.resetpwd_pwd).requestFocus();
    assertEquals(View.GONE, hint.getVisibility());
  }

  @Test public void resetScreenForgotAndBack() {
    CashReSetTransactionPwdActivity screen =
        launch(CashReSetTransactionPwdActivity.class);
    // Forgot opens CashForGetPwdActivity and finishes this screen, so going back from there does
    // not return here.
    tap(screen, R.id.resetpwd_forgetpwd);
    next(screen, CashForGetPwdActivity.class);
    assertTrue(screen.isFinishing());

    screen = launch(CashReSetTransactionPwdActivity.class);
    // The back control uses the setpwd_back_layout id, even on the reset screen.
    tap(screen, R.id.setpwd_back_layout);
    assertTrue(screen.isFinishing());
  }
}
