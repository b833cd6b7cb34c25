/*
 * Binds views from the borrow screen's layout into fields of CashDayBorrowFragment and sends
 * clicks on five of those views to its onViewClicked method. The constructor looks up each view by
 * resource id inside the source view, casts it to the field's type and stores it on the target.
 * The five clickable views are also kept in this object's own fields. That lets unbind detach
 * their listeners after it has nulled the target's fields. unbind clears everything the
 * constructor set and drops the target, so each binding can be released once.
 */
package com.free.uangzaman.ui.fragment.cashday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.uangzaman.R;

public class CashDayBorrowFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and a second unbind call detects
   * the cleared binding through that null.
   */
  private CashDayBorrowFragment target;

  /**
   * Holds the same view as target.borrowMessage, uncast. unbind uses it to remove the click
   * listener after the target's fields have already been nulled.
   */
  private View borrowMessageView;

  private View borrowUsercenterView;

  private View borrowKefuView;

  private View borrowStatusBtnView;

  private View homeTopStatusView;

  /**
   * Must run on the UI thread. Every lookup uses a required-view call that throws when the id is
   * absent from source, so the layout must contain all the ids listed here. The quoted description
   * is only used to build that error message.
   */
  @UiThread
  public CashDayBorrowFragment_ViewBinding(final CashDayBorrowFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.borrow_message, "field 'borrowMessage' and method 'onViewClicked'");
    target.borrowMessage = Utils.castView(view, R.id.borrow_message, "field 'borrowMessage'", ImageView.class);
    borrowMessageView = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the view
    // runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onViewClicked, so the fragment has to tell them
        // apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_usercenter, "field 'borrowUsercenter' and method 'onViewClicked'");
    target.borrowUsercenter = Utils.castView(view, R.id.borrow_usercenter, "field 'borrowUsercenter'", ImageView.class);
    borrowUsercenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that get no listener are looked up and cast in one call and are not kept in this
    // object, because unbind has nothing to detach from them.
    target.homeLayout = Utils.findRequiredViewAsType(source, R.id.home_layout, "field 'homeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.borrow_kefu, "field 'borrowKefu' and method 'onViewClicked'");
    target.borrowKefu = Utils.castView(view, R.id.borrow_kefu, "field 'borrowKefu'", ImageView.class);
    borrowKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yrzLayout = Utils.findRequiredViewAsType(source, R.id.borrow_yrz_layout, "field 'yrzLayout'", LinearLayout.class);
    target.borrowDfkdshImg = Utils.findRequiredViewAsType(source, R.id.borrow_dfkdsh_img, "field 'borrowDfkdshImg'", ImageView.class);
    target.borrowDfkdshTe = Utils.findRequiredViewAsType(source, R.id.borrow_dfkdsh_te, "field 'borrowDfkdshTe'", TextView.class);
    target.borrowName = Utils.findRequiredViewAsType(source, R.id.borrowName, "field 'borrowName'", TextView.class);
    target.dfkLayout = Utils.findRequiredViewAsType(source, R.id.borrow_dfk_layout, "field 'dfkLayout'", LinearLayout.class);
    target.rdjLayout = Utils.findRequiredViewAsType(source, R.id.borrow_rzzdongjz_layout, "field 'rdjLayout'", LinearLayout.class);
    target.rdjTe = Utils.findRequiredViewAsType(source, R.id.borrow_rzzdongjz_te, "field 'rdjTe'", TextView.class);
    target.superYuqiYhrq = Utils.findRequiredViewAsType(source, R.id.super_yuqi_yhrq, "field 'superYuqiYhrq'", TextView.class);
    target.superYuqiMoney = Utils.findRequiredViewAsType(source, R.id.super_yuqi_money, "field 'superYuqiMoney'", TextView.class);
    target.superYuqiLixi = Utils.findRequiredViewAsType(source, R.id.super_yuqi_lixi, "field 'superYuqiLixi'", TextView.class);
    target.superYuqiYqday = Utils.findRequiredViewAsType(source, R.id.super_yuqi_yqday, "field 'superYuqiYqday'", TextView.class);
    target.yuqiLayout = Utils.findRequiredViewAsType(source, R.id.borrow_yuqi_layout, "field 'yuqiLayout'", LinearLayout.class);
    target.dhyLayout = Utils.findRequiredViewAsType(source, R.id.borrow_dhy_layout, "field 'dhyLayout'", LinearLayout.class);
    target.borrowHkzHkrq = Utils.findRequiredViewAsType(source, R.id.borrow_hkz_hkrq, "field 'borrowHkzHkrq'", TextView.class);
    target.borrowHkzMoney = Utils.findRequiredViewAsType(source, R.id.borrow_hkz_money, "field 'borrowHkzMoney'", TextView.class);
    target.borrowHkzHkr = Utils.findRequiredViewAsType(source, R.id.borrow_hkz_hkr, "field 'borrowHkzHkr'", TextView.class);
    target.hkrlayout = Utils.findRequiredViewAsType(source, R.id.borrow_hkz_hkrlayout, "field 'hkrlayout'", LinearLayout.class);
    target.borrowHkzHkrTag = Utils.findRequiredViewAsType(source, R.id.borrow_hkz_hkrTag, "field 'borrowHkzHkrTag'", TextView.class);
    target.hkzLayout = Utils.findRequiredViewAsType(source, R.id.borrow_hkz_layout, "field 'hkzLayout'", LinearLayout.class);
    // Although it is held as a TextView, this view is clickable and, like the image buttons, is
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.borrow_statusbtn, "field 'borrowStatusBtn' and method 'onViewClicked'");
    target.borrowStatusBtn = Utils.castView(view, R.id.borrow_statusbtn, "field 'borrowStatusBtn'", TextView.class);
    borrowStatusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.borrowLv = Utils.findRequiredViewAsType(source, R.id.borrow_yrz_lv, "field 'borrowLv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_topstatus, "field 'homeTopStatus' and method 'onViewClicked'");
    target.homeTopStatus = Utils.castView(view, R.id.home_topstatus, "field 'homeTopStatus'", TextView.class);
    homeTopStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer layout is bound last. unbind clears it together with the other fields.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_main_layout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDayBorrowFragment target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the binding counts as released even while
    // the rest of this method runs.
    this.target = null;

    target.borrowMessage = null;
    target.borrowUsercenter = null;
    target.homeLayout = null;
    target.borrowKefu = null;
    target.yrzLayout = null;
    target.borrowDfkdshImg = null;
    target.borrowDfkdshTe = null;
    target.borrowName = null;
    target.dfkLayout = null;
    target.rdjLayout = null;
    target.rdjTe = null;
    target.superYuqiYhrq = null;
    target.superYuqiMoney = null;
    target.superYuqiLixi = null;
    target.superYuqiYqday = null;
    target.yuqiLayout = null;
    target.dhyLayout = null;
    target.borrowHkzHkrq = null;
    target.borrowHkzMoney = null;
    target.borrowHkzHkr = null;
    target.hkrlayout = null;
    target.borrowHkzHkrTag = null;
    target.hkzLayout = null;
    target.borrowStatusBtn = null;
    target.borrowLv = null;
    target.homeTopStatus = null;
    target.mDrawerLayout = null;

    // Listeners are removed through this object's own view references, because the matching target
    // fields were nulled above.
    borrowMessageView.setOnClickListener(null);
    borrowMessageView = null;
    borrowUsercenterView.setOnClickListener(null);
    borrowUsercenterView = null;
    borrowKefuView.setOnClickListener(null);
    borrowKefuView = null;
    borrowStatusBtnView.setOnClickListener(null);
    borrowStatusBtnView = null;
    homeTopStatusView.setOnClickListener(null);
    homeTopStatusView = null;
  }
}
