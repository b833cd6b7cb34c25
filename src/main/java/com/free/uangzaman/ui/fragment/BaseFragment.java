/*
 * Inflates the layout, remembers the host, then runs initView and initData, so subclasses see
 * rootView from the first hook. The request, behaviour-log and loading-dialog methods forward to
 * the hosting BaseActivity, so a fragment shares its host's single dialog and token.
 */
package com.free.uangzaman.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.free.uangzaman.ui.activity.BaseActivity;
import com.free.uangzaman.utils.ToastUtil;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;

import java.util.Map;

/**
 * Base of the app's fragments, hosted by a BaseActivity whose requests and loading dialog they
 * use. Inflates the layout into rootView, then calls initView and initData.
 */
public abstract class BaseFragment extends Fragment {
  protected View rootView;
  protected Activity activity;

  protected abstract int getLayoutResId();

  protected abstract void initView(Bundle savedInstanceState);

  protected abstract void initData();

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    rootView = inflater.inflate(getLayoutResId(), container, false);
    activity = getActivity();
    initView(savedInstanceState);
    initData();
    return rootView;
  }

  private BaseActivity host() {
    // Looked up on each call; the cast fails for a host that is not a BaseActivity, and after the
    // fragment is detached getActivity returns null.
    return (BaseActivity) getActivity();
  }

  public void pushUserBehavior(String key, String description) {
    host().pushUserBehavior(key, description);
  }

  public void loadData(String method, String url, CacheMode cacheMode, Map<String, String> params,
      StringCallback callback) {
    host().loadData(method, url, cacheMode, params, callback);
  }

  public void showLoading(String msg) {
    host().showLoading(msg);
  }

  public void dismissLoading() {
    host().dismissLoading();
  }

  public void showToast(String msg) {
    ToastUtil.show(msg);
  }

  /**
   * Takes the logout receiver of that screen off, so the logout broadcast leaves it open.
   */
  public void unRegisterBroadcastReceiver(Context context) {
    ((BaseActivity) context).unRegisterLogoutReceiver();
  }
}
