/*
 * Shows a short toast through the application context, so no screen needs to be open.
 */
package com.free.uangzaman.utils;

import android.widget.Toast;

import com.free.uangzaman.CashApplication;

public class ToastUtil {
  public static void show(String msg) {
    Toast.makeText(CashApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
  }
}
