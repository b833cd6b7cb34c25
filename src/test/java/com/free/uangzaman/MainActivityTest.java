/*
 * Checks the home screen and its profile drawer using only local state. signIn just writes token,
 * UserInfo and servicePhone into preferences, so the screens read a signed-in state straight from
 * storage. Screens that get started are checked through their intents with next, and most are not
 * run.
 */
package com.free.uangzaman;

import static com.free.uangzaman.Screens.idle;
import static com.free.uangzaman.Screens.launch;
import static com.free.uangzaman.Screens.next;
import static com.free.uangzaman.Screens.settle;
import static com.free.uangzaman.Screens.tap;
import static com.free.uangzaman.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.free.uangzaman.ui.activity.MainActivity;
import com.free.uangzaman.ui.activity.cashday.CashBorrowingRecordActivity;
import com.free.uangzaman.ui.activity.cashday.CashBorrowingRepayActivity;
import com.free.uangzaman.ui.activity.cashday.CashDayAUTActivity;
import com.free.uangzaman.ui.activity.cashday.CashFeedBackActivity;
import com.free.uangzaman.ui.activity.cashday.CashLoginActivity;
import com.free.uangzaman.ui.activity.cashday.CashProductActivity;
import com.free.uangzaman.ui.activity.cashday.CashReSetTransactionPwdActivity;
import com.free.uangzaman.ui.activity.cashday.CashSetTransactionPwdActivity;
import com.free.uangzaman.ui.fragment.cashday.CashDayPCenterFragment;
import com.free.uangzaman.utils.SharedPreferencesUtils;
import com.free.uangzaman.view.BorrowPromptlyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @After public void closeScreens() {
    Screens.closeAll();
  }

  static MainActivity start() {
    return launch(MainActivity.class);
  }

  /**
   * Reaches the profile fragment as a child of the fragment in main_content, held under
   * borrow_menu; the cast fails if either layout changes.
   */
  static CashDayPCenterFragment profile(MainActivity main) {
    return (CashDayPCenterFragment) main.getFragmentManager().findFragmentById(R.id.main_content)
        .getChildFragmentManager().findFragmentById(R.id.borrow_menu);
  }

  static void signIn(String phone) {
    SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "token", "t-1");
    // UserInfo holds the user as JSON with only a phone, which the profile shows as the nickname.
    SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "UserInfo",
        "{\"phone\":\"" + phone + "\"}");
    SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "servicePhone", "0215550123");
  }

  @Test public void homeDrawerAndProductScreen() {
    MainActivity main = start();
    DrawerLayout drawer = main.findViewById(R.id.drawer_main_layout);
    tap(main, R.id.borrow_usercenter);
    // The drawer opens by animation, so settle runs frames before its state is checked.
    settle(main);
    assertTrue(drawer.isDrawerOpen(Gravity.START));
    profile(main).closeMenu();
    settle(main);
    assertFalse(drawer.isDrawerOpen(Gravity.START));

    tap(main, R.id.borrow_statusbtn);
    // The product screen is started from the very intent that main sent, as the app would start
    // it.
    CashProductActivity product = launch(CashProductActivity.class, next(main, CashProductActivity.class));
    tap(product, R.id.common_back_layout);
    assertTrue(product.isFinishing());
  }

  @Test public void signedOutProfileAsksToSignIn() {
    MainActivity main = start();
    assertEquals("Silakan masuk", text(main, R.id.pcenter_loginout_btn));
    // While signed out, the nickname view is hidden but still keeps its place in the layout.
    assertEquals(View.INVISIBLE, main.findViewById(R.id.nicknameTV).getVisibility());
    tap(main, R.id.pcenter_loginout_btn);
    next(main, CashLoginActivity.class);

    // Tapped while signed out, each of these items shows the sign-in prompt instead of its screen,
    // and close dismisses that prompt every time.
    int[] gated = {
        R.id.cash_pcenter_jilu, R.id.cash_pcenter_aut, R.id.pcenter_yjfk, R.id.cash_pcenter_setPwd,
        R.id.cash_pcenter_zhangdan, R.id.pcenter_kefu
    };
    for (int id : gated) {
      tap(main, id);
      Dialog prompt = ShadowDialog.getLatestDialog();
      assertTrue(prompt instanceof BorrowPromptlyDialog && prompt.isShowing());
      prompt.findViewById(R.id.prompt_close).performClick();
      assertFalse(prompt.isShowing());
    }
    // The last prompt is shown again so its confirm can be tapped. Because a confirm only calls
    // goLoginClick when the type is 2, the started CashLoginActivity shows that this prompt is
    // type 2.
    Dialog prompt = ShadowDialog.getLatestDialog();
    prompt.show();
    prompt.findViewById(R.id.prompt_confirm).performClick();
    idle();
    assertFalse(prompt.isShowing());
    next(main, CashLoginActivity.class);
  }

  @Test public void signedInProfileOpensItsScreens() {
    signIn("081234567890");
    MainActivity main = start();
    assertEquals("Keluar", text(main, R.id.pcenter_loginout_btn));
    assertEquals("081234567890", text(main, R.id.nicknameTV));

    tap(main, R.id.cash_pcenter_jilu);
    // The record screen gets state 0 from this item and state 3 from onItemClick at position 2.
    assertEquals(0, next(main, CashBorrowingRecordActivity.class).getIntExtra("state", -1));
    profile(main).onItemClick("", 2);
    assertEquals(3, next(main, CashBorrowingRecordActivity.class).getIntExtra("state", -1));
    tap(main, R.id.cash_pcenter_aut);
    next(main, CashDayAUTActivity.class);
    tap(main, R.id.pcenter_yjfk);
    next(main, CashFeedBackActivity.class);
    tap(main, R.id.cash_pcenter_zhangdan);
    next(main, CashBorrowingRepayActivity.class);
    // Started with a plain intent, the bill screen still sets its own title.
    assertEquals("Tagihan",
        launch(CashBorrowingRepayActivity.class).getTitle());

    // Without setDealPwd, this item opens the set screen with Jump pCenter. Once setDealPwd is
    // saved as 1, the same item opens the reset screen instead.
    tap(main, R.id.cash_pcenter_setPwd);
    assertEquals("pCenter",
        next(main, CashSetTransactionPwdActivity.class).getStringExtra("Jump"));
    SharedPreferencesUtils.saveInt(main, "setDealPwd", 1);
    tap(main, R.id.cash_pcenter_setPwd);
    next(main, CashReSetTransactionPwdActivity.class);
  }

  @Test public void callDialogDialsTheServiceNumber() {
    signIn("081234567890");
    MainActivity main = start();
    tap(main, R.id.pcenter_kefu);
    Dialog call = ShadowDialog.getLatestDialog();
    assertEquals("0215550123",
        ((TextView) call.findViewById(R.id.dialog_phonenum)).getText().toString());
    // Tapping the number dials it through ACTION_DIAL with a tel: URI and closes the dialog.
    call.findViewById(R.id.dialog_phonenum).performClick();
    idle();
    assertFalse(call.isShowing());
    Intent dial = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:0215550123", dial.getDataString());

    // borrow_kefu dials directly, without a dialog.
    tap(main, R.id.borrow_kefu);
    assertEquals("tel:0215550123", shadowOf(main).getNextStartedActivity().getDataString());

    // The number view also opens the call dialog, whose cancel only closes it.
    tap(main, R.id.pcenter_kf_number);
    call = ShadowDialog.getLatestDialog();
    call.findViewById(R.id.dialog_cancel).performClick();
    assertFalse(call.isShowing());
  }

  @Test public void shownAgainTheProfileRefreshes() {
    MainActivity main = start();
    // The preferences change after the screen is built, so nothing updates until
    // onHiddenChanged(false) makes the fragment refresh.
    signIn("081298765432");
    profile(main).onHiddenChanged(false);
    assertEquals("Keluar", text(main, R.id.pcenter_loginout_btn));
    assertEquals("081298765432", text(main, R.id.nicknameTV));
    assertEquals("0215550123", text(main, R.id.pcenter_kf_number));
  }
}
