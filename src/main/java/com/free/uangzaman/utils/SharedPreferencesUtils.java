/*
 * Reads and writes typed values in the private "config" preferences file; the keys share one
 * namespace, so "token", "UserInfo" and "servicePhone" sit side by side.
 */
package com.free.uangzaman.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All of the app's saved values, in one preferences file.
 */
public class SharedPreferencesUtils {
  private static final String FILE_NAME = "config";

  private static SharedPreferences sp(Context context) {
    return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
  }

  public static void saveInt(Context context, String key, int value) {
    // apply updates the in-memory values at once and writes the file in the background, so a get
    // right after sees the new value.
    sp(context).edit().putInt(key, value).apply();
  }

  public static int getInt(Context context, String key, int defValue) {
    return sp(context).getInt(key, defValue);
  }

  public static void saveString(Context context, String key, String value) {
    sp(context).edit().putString(key, value).apply();
  }

  public static String getString(Context context, String key, String defValue) {
    return sp(context).getString(key, defValue);
  }

  public static void delete(Context context, String key) {
    sp(context).edit().remove(key).apply();
  }
}
