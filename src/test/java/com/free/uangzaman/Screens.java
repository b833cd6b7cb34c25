/*
 * Drives Robolectric screens the way a user would. launch records each controller in the static
 * open list, and closeAll must run after every test to destroy them. tap, await and settle advance
 * the main looper's clock so that posted callbacks, network replies and animations get to run.
 */
package com.free.uangzaman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests do as a person would: tap, type, wait for the server, read the next screen. */
final class Screens {
  /**
   * Clock time of the latest tap. It only grows, which keeps taps at least 2000 ms apart.
   */
  private static long lastTap;
  private static final List<ActivityController<?>> open = new ArrayList<>();

  /** Starts a screen as the app would; closeAll() destroys it, so its subscriptions end. */
  static <T extends Activity> T launch(Class<T> screen, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
    open.add(controller);
    idle();
    return controller.get();
  }

  static <T extends Activity> T launch(Class<T> screen) {
    return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
  }

  static void closeAll() {
    for (ActivityController<?> controller : open) {
      controller.pause().stop().destroy();
    }
    open.clear();
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps after a pause long enough for the app's fast-click filters. */
  static void tap(Activity activity, int id) {
    // With the clock at 1000 and lastTap at 0, the tap happens at 3000 after idling 2000 ms; an
    // immediate second tap then goes to 5000.
    lastTap = Math.max(lastTap, SystemClock.elapsedRealtime()) + 2000;
    shadowOf(Looper.getMainLooper())
        .idleFor(Duration.ofMillis(lastTap - SystemClock.elapsedRealtime()));
    activity.findViewById(id).performClick();
    idle();
  }

  static void type(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Idles the main looper until the condition holds, for at most five seconds. */
  static void await(BooleanSupplier condition) throws InterruptedException {
    // 500 rounds of 10 ms real sleep allow about five seconds for OkHttp's threads. Each round
    // idles the looper so that the callbacks those threads post get to run.
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      idle();
    }
    if (!condition.getAsBoolean()) {
      throw new AssertionError("timed out");
    }
  }

  /** Lets the drawer's animation run to its end. */
  static void settle(Activity activity) {
    Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
    for (int i = 0; i < 120; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
      // Drawing each 16 ms frame lets the drawer advance its scroll, which happens during draw;
      // 120 frames cover about two seconds.
      activity.getWindow().getDecorView().draw(canvas);
    }
    idle();
  }

  static Intent next(Activity activity, Class<?> expected) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    // Each call consumes one started intent, so successive calls check the starts in the order
    // they happened.
    if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
      throw new AssertionError("expected " + expected.getSimpleName() + ", got " + intent);
    }
    return intent;
  }

  private Screens() {
  }
}
