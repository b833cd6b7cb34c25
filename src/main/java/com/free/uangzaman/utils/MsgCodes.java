/*
 * Shows a server message as a toast for failure codes and stays silent on success.
 */
package com.free.uangzaman.utils;

import android.content.Context;

public class MsgCodes {
  /**
   * Shows the server's message for any code but 1, the success code.
   */
  public static void showTips(Context context, int code, String msg) {
    if (code != 1) {
      ToastUtil.show(msg);
    }
  }
}
