/*
 * Binds CashReSetTransactionPwdActivity's fields to the views in its layout and sends taps on the
 * back area, the confirm button and the forgot-password link to the activity's onViewClicked. Each
 * view is found by id and cast to its field's type. The three clickable views are also kept here
 * so that unbind, which may run only once, can detach their listeners after clearing the
 * activity's fields.
 */
package com.free.uangzaman.ui.activity.cashday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.uangzaman.R;

public class CashReSetTransactionPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private CashReSetTransactionPwdActivity target;

  private View setpwdBackLayoutView;
  private View resetpwdBtnView;
  private View resetpwdForgetpwdView;

  @UiThread
  public CashReSetTransactionPwdActivity_ViewBinding(CashReSetTransactionPwdActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashReSetTransactionPwdActivity_ViewBinding(final CashReSetTransactionPwdActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once and used twice: it is cast for the field, and it is kept so its
    // click listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.setpwd_back_layout, "field 'setpwdBackLayout' and method 'onViewClicked'");
    target.setpwdBackLayout = Utils.castView(view, R.id.setpwd_back_layout, "field 'setpwdBackLayout'", RelativeLayout.class);
    setpwdBackLayoutView = view;
    // Debounced, so rapid repeat taps on back, confirm or forgot-password reach onViewClicked only
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setpwdTitle = Utils.findRequiredViewAsType(source, R.id.setpwd_title, "field 'setpwdTitle'", TextView.class);
    // The three password inputs must be EditTexts; the activity reads their text for validation
    // and for the request parameters.
    target.resetpwdPwd = Utils.findRequiredViewAsType(source, R.id.resetpwd_pwd, "field 'resetpwdPwd'", EditText.class);
    target.resetpwdFirstpwd = Utils.findRequiredViewAsType(source, R.id.resetpwd_firstpwd, "field 'resetpwdFirstpwd'", EditText.class);
    target.resetpwdSecondpwd = Utils.findRequiredViewAsType(source, R.id.resetpwd_secondpwd, "field 'resetpwdSecondpwd'", EditText.class);
    target.resetpwdPwdhint = Utils.findRequiredViewAsType(source, R.id.resetpwd_pwdhint, "field 'resetpwdPwdhint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resetpwd_btn, "field 'resetpwdBtn' and method 'onViewClicked'");
    target.resetpwdBtn = Utils.castView(view, R.id.resetpwd_btn, "field 'resetpwdBtn'", TextView.class);
    resetpwdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetpwd_forgetpwd, "field 'resetpwdForgetpwd' and method 'onViewClicked'");
    target.resetpwdForgetpwd = Utils.castView(view, R.id.resetpwd_forgetpwd, "field 'resetpwdForgetpwd'", TextView.class);
    resetpwdForgetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashReSetTransactionPwdActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setpwdBackLayout = null;
    target.setpwdTitle = null;
    target.resetpwdPwd = null;
    target.resetpwdFirstpwd = null;
    target.resetpwdSecondpwd = null;
    target.resetpwdPwdhint = null;
    target.resetpwdBtn = null;
    target.resetpwdForgetpwd = null;

    // Listeners are detached after the activity's fields are cleared, because the views are still
    // reachable through these wrapper references.
    setpwdBackLayoutView.setOnClickListener(null);
    setpwdBackLayoutView = null;
    resetpwdBtnView.setOnClickListener(null);
    resetpwdBtnView = null;
    resetpwdForgetpwdView.setOnClickListener(null);
    resetpwdForgetpwdView = null;
  }
}
