/*
 * Connects the activity's annotated fields to the views in its layout by id and sends clicks on
 * the back layout, agreement text and confirm button to onViewClicked. The constructor must run
 * before the activity touches those fields. unbind reverses every assignment and listener, and it
 * may be called only once.
 */
package com.free.uangzaman.ui.activity.cashday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.uangzaman.R;

public class CashSetTransactionPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private CashSetTransactionPwdActivity target;

  /**
   * References to the three clickable views are kept so that unbind can remove their listeners
   * after the target fields are cleared.
   */
  private View setpwdBackLayoutView;
  private View setpwdAgreementView;
  private View setpwdBtnView;

  @UiThread public CashSetTransactionPwdActivity_ViewBinding(CashSetTransactionPwdActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public CashSetTransactionPwdActivity_ViewBinding(
      final CashSetTransactionPwdActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the view, which must exist in the layout. The description string names the field
    // and method in the error that is raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.setpwd_back_layout,
        "field 'setpwdBackLayout' and method 'onViewClicked'");
    target.setpwdBackLayout = Utils.castView(view, R.id.setpwd_back_layout, "field 'setpwdBackLayout'",
        RelativeLayout.class);
    setpwdBackLayoutView = view;
    // Goes through ButterKnife's debouncing listener, which forwards to onViewClicked; that method
    // then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only need a lookup and a type check. They get no listener, because their
    // behaviour is wired in the activity's initView.
    target.setpwdFirstpwd = Utils.findRequiredViewAsType(source, R.id.setpwd_firstpwd,
        "field 'setpwdFirstpwd'", EditText.class);
    target.setpwdSecondpwd = Utils.findRequiredViewAsType(source, R.id.setpwd_secondpwd,
        "field 'setpwdSecondpwd'", EditText.class);
    target.setpwdPwdhint = Utils.findRequiredViewAsType(source, R.id.setpwd_pwdhint,
        "field 'setpwdPwdhint'", TextView.class);
    target.setpwdCheckbox = Utils.findRequiredViewAsType(source, R.id.setpwd_checkbox,
        "field 'setpwdCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.setpwd_agreement,
        "field 'setpwdAgreement' and method 'onViewClicked'");
    target.setpwdAgreement = Utils.castView(view, R.id.setpwd_agreement, "field 'setpwdAgreement'",
        TextView.class);
    setpwdAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.borrowBiglayout = Utils.findRequiredViewAsType(source, R.id.borrow_biglayout,
        "field 'borrowBiglayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.setpwd_btn,
        "field 'setpwdBtn' and method 'onViewClicked'");
    target.setpwdBtn = Utils.castView(view, R.id.setpwd_btn, "field 'setpwdBtn'", TextView.class);
    setpwdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbDisplayPassword = Utils.findRequiredViewAsType(source, R.id.cbDisplayPassword,
        "field 'mCbDisplayPassword'", CheckBox.class);
  }

  @Override @CallSuper public void unbind() {
    CashSetTransactionPwdActivity target = this.target;
    // A second call fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setpwdBackLayout = null;
    target.setpwdFirstpwd = null;
    target.setpwdSecondpwd = null;
    target.setpwdPwdhint = null;
    target.setpwdCheckbox = null;
    target.setpwdAgreement = null;
    target.borrowBiglayout = null;
    target.setpwdBtn = null;
    target.mCbDisplayPassword = null;

    // Removing the listeners means these views no longer hold a reference back to the activity
    // through the click callbacks.
    setpwdBackLayoutView.setOnClickListener(null);
    setpwdBackLayoutView = null;
    setpwdAgreementView.setOnClickListener(null);
    setpwdAgreementView = null;
    setpwdBtnView.setOnClickListener(null);
    setpwdBtnView = null;
  }
}
