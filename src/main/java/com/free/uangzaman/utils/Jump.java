/*
 * Starts a screen with an explicit Intent from the given activity, optionally with extras or
 * finishing the caller.
 */
package com.free.uangzaman.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens screens.
 */
public class Jump {
  public static void forward(Activity activity, Class<?> clazz) {
    activity.startActivity(new Intent(activity, clazz));
  }

  public static void forward(Activity activity, Class<?> clazz, Bundle bundle) {
    activity.startActivity(new Intent(activity, clazz).putExtras(bundle));
  }

  /**
   * With finish true the current screen is closed as well.
   */
  public static void forward(Activity activity, Class<?> clazz, boolean finish) {
    // The new screen is started before finish, so the caller closes behind it.
    forward(activity, clazz);
    if (finish) {
      activity.finish();
    }
  }
}
