/*
 * Runs the app's screens against a LenderServer started before each test and stopped after it, on
 * the port named by the lender.server system property. Every request therefore goes over real
 * HTTP, and the server's passwords and sessions last for one test only. The helpers wrap Screens
 * for common steps, and the tests check toasts, saved preferences, the server's behaviour log and
 * which screens finish.
 */
package com.free.uangzaman;

import static com.free.uangzaman.Screens.await;
import static com.free.uangzaman.Screens.idle;
import static com.free.uangzaman.Screens.launch;
import static com.free.uangzaman.Screens.next;
import static com.free.uangzaman.Screens.tap;
import static com.free.uangzaman.Screens.text;
import static com.free.uangzaman.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import com.free.uangzaman.bean.CashMessageEvent;
import com.free.uangzaman.ui.activity.MainActivity;
import com.free.uangzaman.ui.activity.cashday.CashLoginActivity;
import com.free.uangzaman.ui.activity.cashday.CashProductActivity;
import com.free.uangzaman.ui.activity.cashday.CashReSetTransactionPwdActivity;
import com.free.uangzaman.ui.activity.cashday.CashSetTransactionPwdActivity;
import com.free.uangzaman.utils.SharedPreferencesUtils;
import com.free.uangzaman.utils.UIUtils;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import lender.LenderServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each request of the app, run against the lender stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class LenderServerTest {

  @After public void closeScreens() {
    Screens.closeAll();
  }
  private LenderServer server;
  private final Context app = RuntimeEnvironment.getApplication();

  @Before public void startServer() throws Exception {
    // The port comes from the same property the app's base URL is taken from, so both sides meet.
    // 0215550123 is the service phone that the sign-in reply carries.
    server = new LenderServer(URI.create(System.getProperty("lender.server")).getPort(), "0215550123");
  }

  @After public void stopServer() {
    server.stop();
  }

  /**
   * Waits for the login screen to finish, which a successful sign-in causes; a refused sign-in
   * makes await time out with an AssertionError.
   */
  private void signIn(String phone, String pwd) throws InterruptedException {
    CashLoginActivity login = launch(CashLoginActivity.class);
    type(login, R.id.login_phone, phone);
    type(login, R.id.login_pwd, pwd);
    tap(login, R.id.login_btn);
    await(login::isFinishing);
  }

  /**
   * A non-null jump goes into the Jump extra, which picks the set screen's log key and the type
   * value it saves.
   */
  private static <T extends Activity> T open(Class<T> screen, String jump) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
    if (jump != null) {
      intent.putExtra("Jump", jump);
    }
    return launch(screen, intent);
  }

  /**
   * Submits signInPwd as the current sign-in password and 112233 twice as the new password;
   * callers await the outcome themselves.
   */
  private static CashReSetTransactionPwdActivity reset(String signInPwd) {
    CashReSetTransactionPwdActivity screen = open(CashReSetTransactionPwdActivity.class, null);
    type(screen, R.id.resetpwd_pwd, signInPwd);
    type(screen, R.id.resetpwd_firstpwd, "112233");
    type(screen, R.id.resetpwd_secondpwd, "112233");
    tap(screen, R.id.resetpwd_btn);
    return screen;
  }

  private static void awaitToast(String text) throws InterruptedException {
    await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test public void signInSavesTheUserAndAWrongPasswordSavesNothing() throws Exception {
    CashLoginActivity login = launch(CashLoginActivity.class);
    // An empty form is refused before any request is sent, so the toast is already there without
    // waiting.
    tap(login, R.id.login_btn);
    assertEquals("Harap isi informasi dengan lengkap", ShadowToast.getTextOfLatestToast());

    signIn("081211112222", "rahasia");
    MainActivity main = launch(MainActivity.class);
    assertEquals("081211112222", text(main, R.id.nicknameTV));
    assertEquals("Keluar", text(main, R.id.pcenter_loginout_btn));
    assertEquals("0215550123", SharedPreferencesUtils.getString(app, "servicePhone", ""));

    SharedPreferencesUtils.delete(app, "token");
    login = launch(CashLoginActivity.class);
    type(login, R.id.login_phone, "081211112222");
    // The earlier sign-in fixed rahasia as this phone's password on the server, so salah is
    // refused.
    type(login, R.id.login_pwd, "salah");
    tap(login, R.id.login_btn);
    awaitToast("Nomor ponsel atau kata sandi salah");
    assertEquals("", UIUtils.getUserToken(app));
    assertFalse(login.isFinishing());
  }

  @Test public void setScreenResendsOnEventAndSavesOnSuccess() throws Exception {
    signIn("081233334444", "rahasia");
    CashSetTransactionPwdActivity screen = open(CashSetTransactionPwdActivity.class, "aut");
    type(screen, R.id.setpwd_firstpwd, "123456");
    type(screen, R.id.setpwd_secondpwd, "654321");
    // Posting closemenu makes the screen submit without a tap. The mismatch toast, with setDealPwd
    // still 0, shows that the unequal pair was refused.
    EventBus.getDefault().post(new CashMessageEvent("closemenu"));
    awaitToast("Pengaturan dua kali kata sandi tidak konsisten");
    assertEquals(0, SharedPreferencesUtils.getInt(app, "setDealPwd", 0));
    assertFalse(screen.isFinishing());

    // Matching passwords and a ticked agreement are both needed before the tap below sends
    // anything.
    type(screen, R.id.setpwd_secondpwd, "123456");
    ((CheckBox) screen.findViewById(R.id.setpwd_checkbox)).setChecked(true);
    tap(screen, R.id.setpwd_btn);
    await(screen::isFinishing);
    // On success the app saves setDealPwd as 1 and stores the Jump value under type.
    assertEquals(1, SharedPreferencesUtils.getInt(app, "setDealPwd", 0));
    assertEquals("aut", SharedPreferencesUtils.getString(app, "type", ""));
  }

  @Test public void resetScreenNeedsTheSignInPassword() throws Exception {
    signIn("081255556666", "rahasia");
    // salah is not this phone's sign-in password, so the server refuses the reset.
    CashReSetTransactionPwdActivity screen = reset("salah");
    awaitToast("Kata sandi masuk salah");

    type(screen, R.id.resetpwd_pwd, "rahasia");
    tap(screen, R.id.resetpwd_btn);
    await(screen::isFinishing);
    assertEquals(1, SharedPreferencesUtils.getInt(app, "setDealPwd", 0));
    next(screen, MainActivity.class);
  }

  @Test public void logoutEndsTheSessionAndClosesTheOtherScreens() throws Exception {
    signIn("081277778888", "rahasia");
    // Kept so it can be restored after logout, when the server no longer knows it.
    String token = UIUtils.getUserToken(app);
    MainActivity main = launch(MainActivity.class);
    // other is opened so the test can see that logout finishes every screen except main.
    CashProductActivity other = launch(CashProductActivity.class);
    tap(main, R.id.pcenter_loginout_btn);
    awaitToast(app.getString(R.string.loginoutsuccess));
    assertEquals("", UIUtils.getUserToken(app));
    assertEquals("", SharedPreferencesUtils.getString(app, "UserInfo", ""));
    next(main, CashLoginActivity.class);
    idle();
    assertTrue(other.isFinishing());
    assertFalse(main.isFinishing());

    // The restored token is unknown to the server, so the reset request under /user/ gets the
    // please-sign-in reply.
    SharedPreferencesUtils.saveString(app, "token", token);
    reset("rahasia");
    awaitToast("Silakan masuk terlebih dahulu");
  }

  @Test public void anUnreadableLogoutReplyEndsTheLoading() throws Exception {
    signIn("081299990000", "rahasia");
    MainActivity main = launch(MainActivity.class);
    // A second HTTP server takes the freed port and answers every path with a 200 HTML page, so
    // logout gets a reply that is not JSON.
    server.stop();
    HttpServer portal = HttpServer.create(new InetSocketAddress("127.0.0.1",
        URI.create(System.getProperty("lender.server")).getPort()), 0);
    portal.createContext("/", exchange -> {
      byte[] page = "<html>Wi-Fi login</html>".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, page.length);
      exchange.getResponseBody().write(page);
      exchange.close();
    });
    portal.start();
    try {
      tap(main, R.id.pcenter_loginout_btn);
      Dialog loading = ShadowDialog.getLatestDialog();
      assertTrue(loading instanceof ProgressDialog);
      await(() -> !loading.isShowing());
      // Loading must end even on an unreadable reply, and the token stays saved because logout
      // never succeeded.
      assertFalse(UIUtils.getUserToken(app).isEmpty());
    } finally {
      portal.stop(0);
    }
  }

  @Test public void setScreenEntryIsLoggedUnderItsOwnKey() throws Exception {
    open(CashSetTransactionPwdActivity.class, "pCenter");
    open(CashSetTransactionPwdActivity.class, "aut");
    open(CashSetTransactionPwdActivity.class, "");
    // The three log requests are sent asynchronously and can arrive in any order, so the keys are
    // sorted before they are compared.
    await(() -> server.behaviours.size() == 3);
    assertEquals("[log_center_settpaw, log_myinfo_tpwset_entry, log_tpwset_entry]",
        server.behaviours.stream().map(entry -> entry[0]).sorted().toList().toString());
  }

  @Test public void withTheServerDownTheFailureShowsAndLoadingEnds() throws Exception {
    // Nothing listens on the port any more, so the request fails through OkHttp's onFailure path.
    server.stop();
    CashSetTransactionPwdActivity screen = open(CashSetTransactionPwdActivity.class, null);
    type(screen, R.id.setpwd_firstpwd, "123456");
    type(screen, R.id.setpwd_secondpwd, "123456");
    ((CheckBox) screen.findViewById(R.id.setpwd_checkbox)).setChecked(true);
    tap(screen, R.id.setpwd_btn);
    Dialog loading = ShadowDialog.getLatestDialog();
    assertTrue(loading instanceof ProgressDialog);
    awaitToast(app.getString(R.string.request_failed));
    assertFalse(loading.isShowing());
  }
}
