/*
 * Stores the Application itself in a static field during onCreate, so static helpers reach a
 * context without holding any screen.
 */
package com.free.uangzaman;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the helpers that show toasts and read resources.
 */
public class CashApplication extends Application {
  private static Context context;

  @Override public void onCreate() {
    super.onCreate();
    context = this;
  }

  /**
   * Returns null until onCreate has run.
   */
  public static Context getContext() {
    return context;
  }
}
