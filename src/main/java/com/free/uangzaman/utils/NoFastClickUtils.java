/*
 * Throttles taps with one app-wide timer.
 */
package com.free.uangzaman.utils;

import android.os.SystemClock;

public class NoFastClickUtils {
  private static final int MIN_CLICK_DELAY_TIME = 1000;
  /**
   * Starting at -1000 lets the first tap pass: a tap accepted at 5000 ms rejects one at 5600, and
   * one at 6100 passes.
   */
  private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

  /**
   * True for a tap within a second of the last accepted one; only an accepted tap restarts the
   * interval.
   */
  public static boolean isFastClick() {
    long time = SystemClock.elapsedRealtime();
    if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
      return true;
    }
    lastClickTime = time;
    return false;
  }
}
