/*
 * Reads the saved sign-in values and application resources, and reports a failed request by
 * logging its exception and showing a generic toast.
 */
package com.free.uangzaman.utils;

import android.content.Context;
import android.util.Log;

import com.free.uangzaman.CashApplication;
import com.free.uangzaman.R;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;

public class UIUtils {
  /**
   * The signed-in user's token, "" when signed out.
   */
  public static String getUserToken(Context context) {
    return SharedPreferencesUtils.getString(context, "token", "");
  }

  /**
   * The phone in the saved "UserInfo", the user object of the sign-in reply.
   */
  public static String getUserPhone(Context context) {
    JsonObject user =
        GsonUtils.json2bean(SharedPreferencesUtils.getString(context, "UserInfo", ""), JsonObject.class);
    // Without a saved UserInfo the lookup yields "", json2bean returns null, and the phone comes
    // back as "".
    return user == null || !user.has("phone") ? "" : user.get("phone").getAsString();
  }

  public static String getString(int resId) {
    // Depends on CashApplication having stored its context before any call.
    return CashApplication.getContext().getString(resId);
  }

  public static void handleFailure(Context context, Response response) {
    Log.w("handleFailure", "request failed", response.getException());
    ToastUtil.show(getString(R.string.request_failed));
  }
}
