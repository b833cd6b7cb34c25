/*
 * Wires the profile fragment's views into its fields by id and casts each to the type its field
 * needs. Eight tappable entries share one debouncing listener that calls the fragment's
 * onViewClicked with the tapped view, and each of those views is also kept here so unbind can take
 * its listener off after the fragment's fields are cleared. Two text views, the nickname and the
 * version code, are bound without a listener.
 */
package com.free.uangzaman.ui.fragment.cashday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.uangzaman.R;

/**
 * Binds the profile's views into the fragment's fields and sends taps on its eight entries to
 * onViewClicked. unbind undoes both.
 */
public class CashDayPCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first, so a second unbind throws "Bindings already
   * cleared." instead of running again.
   */
  private CashDayPCenterFragment target;

  /**
   * Kept apart from the target's fields because unbind nulls those before it removes the
   * listeners, and still needs the views then.
   */
  private View cashPcenterJiluView;
  private View cashPcenterAutView;
  private View pcenterYjfkView;
  private View cashPcenterSetPwdView;
  private View cashPcenterZhangdanView;
  private View loginOutBtnView;
  private View pcenterKFNumberView;
  private View pcenterKeFuView;

  @UiThread
  public CashDayPCenterFragment_ViewBinding(final CashDayPCenterFragment target, View source) {
    this.target = target;

    // ButterKnife's debouncing listener ignores further taps on any of these views until the main
    // thread runs the re-enable it posts after a handled tap, so a double tap calls onViewClicked
    // once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    View view;
    // findRequiredView and its typed form throw if the id is missing from the layout, and the
    // description string names the field and method in that error; castView throws likewise when
    // the view is not of the given class.
    target.nicknameTV = Utils.findRequiredViewAsType(source, R.id.nicknameTV, "field 'nicknameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash_pcenter_jilu, "field 'cashPcenterJilu' and method 'onViewClicked'");
    target.cashPcenterJilu = Utils.castView(view, R.id.cash_pcenter_jilu, "field 'cashPcenterJilu'", LinearLayout.class);
    cashPcenterJiluView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.cash_pcenter_aut, "field 'cashPcenterAut' and method 'onViewClicked'");
    target.cashPcenterAut = Utils.castView(view, R.id.cash_pcenter_aut, "field 'cashPcenterAut'", LinearLayout.class);
    cashPcenterAutView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.pcenter_yjfk, "field 'pcenterYjfk' and method 'onViewClicked'");
    target.pcenterYjfk = Utils.castView(view, R.id.pcenter_yjfk, "field 'pcenterYjfk'", LinearLayout.class);
    pcenterYjfkView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.cash_pcenter_setPwd, "field 'cashPcenterSetPwd' and method 'onViewClicked'");
    target.cashPcenterSetPwd = Utils.castView(view, R.id.cash_pcenter_setPwd, "field 'cashPcenterSetPwd'", LinearLayout.class);
    cashPcenterSetPwdView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.cash_pcenter_zhangdan, "field 'cashPcenterZhangdan' and method 'onViewClicked'");
    target.cashPcenterZhangdan = Utils.castView(view, R.id.cash_pcenter_zhangdan, "field 'cashPcenterZhangdan'", LinearLayout.class);
    cashPcenterZhangdanView = view;
    view.setOnClickListener(listener);
    // Bound by type only: the version text takes no taps, so it has no saved view or listener.
    target.pcenterVersionCode = Utils.findRequiredViewAsType(source, R.id.pcenter_visioncode, "field 'pcenterVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pcenter_loginout_btn, "field 'loginOutBtn' and method 'onViewClicked'");
    target.loginOutBtn = Utils.castView(view, R.id.pcenter_loginout_btn, "field 'loginOutBtn'", TextView.class);
    loginOutBtnView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.pcenter_kf_number, "field 'pcenterKFNumber' and method 'onViewClicked'");
    target.pcenterKFNumber = Utils.castView(view, R.id.pcenter_kf_number, "field 'pcenterKFNumber'", TextView.class);
    pcenterKFNumberView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.pcenter_kefu, "field 'pcenterKeFu' and method 'onViewClicked'");
    target.pcenterKeFu = Utils.castView(view, R.id.pcenter_kefu, "field 'pcenterKeFu'", LinearLayout.class);
    pcenterKeFuView = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDayPCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call reaches the check above and stops.
    this.target = null;

    target.nicknameTV = null;
    target.cashPcenterJilu = null;
    target.cashPcenterAut = null;
    target.pcenterYjfk = null;
    target.cashPcenterSetPwd = null;
    target.cashPcenterZhangdan = null;
    target.pcenterVersionCode = null;
    target.loginOutBtn = null;
    target.pcenterKFNumber = null;
    target.pcenterKeFu = null;

    // Removing each listener drops the view's reference to the listener and through it to the
    // fragment, so the views no longer keep it reachable.
    cashPcenterJiluView.setOnClickListener(null);
    cashPcenterJiluView = null;
    cashPcenterAutView.setOnClickListener(null);
    cashPcenterAutView = null;
    pcenterYjfkView.setOnClickListener(null);
    pcenterYjfkView = null;
    cashPcenterSetPwdView.setOnClickListener(null);
    cashPcenterSetPwdView = null;
    cashPcenterZhangdanView.setOnClickListener(null);
    cashPcenterZhangdanView = null;
    loginOutBtnView.setOnClickListener(null);
    loginOutBtnView = null;
    pcenterKFNumberView.setOnClickListener(null);
    pcenterKFNumberView = null;
    pcenterKeFuView.setOnClickListener(null);
    pcenterKeFuView = null;
  }
}
