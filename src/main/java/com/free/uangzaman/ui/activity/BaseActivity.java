/*
 * Gives every screen one setup order, a request helper and a loading dialog. onCreate registers
 * the logout receiver, sets the layout, then runs initView and initData; onDestroy undoes the
 * receiver and the dialog. Every request goes through loadData, and pushUserBehavior is one such
 * request whose reply is dropped.
 */
package com.free.uangzaman.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.free.uangzaman.common.ConstantValue;
import com.free.uangzaman.utils.UIUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's screens: sets the layout, then calls initView and initData. Every screen is
 * closed by the "com.yhm.logout" broadcast until its receiver is taken off.
 */
public abstract class BaseActivity extends Activity {
  protected Context context;
  private ProgressDialog loadingDialog;
  /**
   * Set to null by unRegisterLogoutReceiver; that null both stops a second unregister and makes
   * the check in onReceive fail.
   */
  private BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      // A broadcast sent just before the receiver was taken off can still arrive: ignore it.
      if (logoutReceiver == this) {
        finish();
      }
    }
  };

  protected abstract int getLayoutResId();

  protected abstract void initView(Bundle savedInstanceState);

  protected abstract void initData(Bundle savedInstanceState);

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = this;
    registerReceiver(logoutReceiver, new IntentFilter("com.yhm.logout"));
    setContentView(getLayoutResId());
    // initView runs after setContentView, so subclasses can find their views there; initData runs
    // after initView, so it can use them.
    initView(savedInstanceState);
    initData(savedInstanceState);
  }

  /**
   * Takes this screen's logout receiver off, so the logout broadcast no longer closes it.
   */
  public void unRegisterLogoutReceiver() {
    // The null check lets onDestroy call this again after a screen already did, without
    // unregistering a receiver that is no longer registered, which Android rejects with an
    // exception.
    if (logoutReceiver != null) {
      unregisterReceiver(logoutReceiver);
      logoutReceiver = null;
    }
  }

  @Override protected void onDestroy() {
    unRegisterLogoutReceiver();
    // Closing the dialog here keeps it from outliving its window when the screen ends while
    // loading.
    dismissLoading();
    super.onDestroy();
  }

  /**
   * Sends the entry to the server's behaviour log; the reply is not shown.
   */
  public void pushUserBehavior(String key, String description) {
    Map<String, String> params = new HashMap<>();
    params.put("key", key);
    params.put("description", description);
    loadData("POST", ConstantValue.USER_BEHAVIOR, CacheMode.NO_CACHE, params, new StringCallback() {
      @Override public void onSuccess(Response<String> response) {
      }
    });
  }

  /**
   * Sends the params with the signed-in user's token.
   */
  public void loadData(String method, String url, CacheMode cacheMode, Map<String, String> params,
      StringCallback callback) {
    // Writes the token into the caller's own map, so params must be mutable; when signed out, the
    // token sent is "".
    params.put("token", UIUtils.getUserToken(this));
    OkGo.<String>request(method, url).cacheMode(cacheMode).params(params).execute(callback);
  }

  public void showLoading(String msg) {
    // The dialog is made once and reused, only its message changes; it cannot be cancelled, so it
    // stays until dismissLoading.
    if (loadingDialog == null) {
      loadingDialog = new ProgressDialog(this);
      loadingDialog.setCancelable(false);
    }
    loadingDialog.setMessage(msg);
    loadingDialog.show();
  }

  public void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }
}
