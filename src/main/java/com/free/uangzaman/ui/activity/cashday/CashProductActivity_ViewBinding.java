/*
 * Connects a CashProductActivity to its layout by finding each required view, casting it to the
 * type its field expects and storing it on the activity. Six of those views (loan amount, term,
 * apply, back, status button and look) also get a debouncing click listener that passes the tapped
 * view to the activity's single onViewClicked handler. The wrapper keeps its own reference to each
 * of these clickable views so that unbind can remove the listeners later. Binding happens once, in
 * the constructor; unbind may run only once afterwards, and it clears both the activity's view
 * fields and the listeners.
 */
package com.free.uangzaman.ui.activity.cashday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.uangzaman.R;

public class CashProductActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private CashProductActivity target;

  /**
   * Clickable views kept here only so unbind can detach their listeners, since the activity's own
   * fields are cleared first.
   */
  private View productJkmoneyView;
  private View productJkqxView;
  private View cashProductApplyforView;
  private View commonBackLayoutView;
  private View productStatusbtnView;
  private View commonLookView;

  @UiThread
  public CashProductActivity_ViewBinding(CashProductActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashProductActivity_ViewBinding(final CashProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the hierarchy, and the description string
    // names the field and method in that error; castView then throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.product_jkmoney, "field 'productJkmoney' and method 'onViewClicked'");
    target.productJkmoney = Utils.castView(view, R.id.product_jkmoney, "field 'productJkmoney'", TextView.class);
    productJkmoneyView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before it re-enables itself on the
    // main thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes through this same handler, which receives the tapped view and
        // must tell the views apart itself.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_jkqx, "field 'productJkqx' and method 'onViewClicked'");
    target.productJkqx = Utils.castView(view, R.id.product_jkqx, "field 'productJkqx'", TextView.class);
    productJkqxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_product_applyfor, "field 'cashProductApplyfor' and method 'onViewClicked'");
    target.cashProductApplyfor = Utils.castView(view, R.id.cash_product_applyfor, "field 'cashProductApplyfor'", TextView.class);
    cashProductApplyforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back_layout, "field 'commonBackLayout' and method 'onViewClicked'");
    target.commonBackLayout = Utils.castView(view, R.id.common_back_layout, "field 'commonBackLayout'", RelativeLayout.class);
    commonBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are looked up and cast in a single call, and no extra
    // reference is kept for them.
    target.commonScreening = Utils.findRequiredViewAsType(source, R.id.common_screening, "field 'commonScreening'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.productToplayout = Utils.findRequiredViewAsType(source, R.id.product_toplayout, "field 'productToplayout'", RelativeLayout.class);
    target.productCheckbox = Utils.findRequiredViewAsType(source, R.id.product_checkbox, "field 'productCheckbox'", CheckBox.class);
    target.productAgreement = Utils.findRequiredViewAsType(source, R.id.product_agreement, "field 'productAgreement'", TextView.class);
    target.productJklayout = Utils.findRequiredViewAsType(source, R.id.product_jklayout, "field 'productJklayout'", LinearLayout.class);
    target.productStatusImg = Utils.findRequiredViewAsType(source, R.id.product_statusImg, "field 'productStatusImg'", ImageView.class);
    target.productStatuContent = Utils.findRequiredViewAsType(source, R.id.product_statuContent, "field 'productStatuContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_statusbtn, "field 'productStatusbtn' and method 'onViewClicked'");
    target.productStatusbtn = Utils.castView(view, R.id.product_statusbtn, "field 'productStatusbtn'", TextView.class);
    productStatusbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cashProductStatuslayout = Utils.findRequiredViewAsType(source, R.id.cash_product_statuslayout, "field 'cashProductStatuslayout'", LinearLayout.class);
    target.productShoukuan = Utils.findRequiredViewAsType(source, R.id.product_shoukuan, "field 'productShoukuan'", TextView.class);
    target.productHuankuan = Utils.findRequiredViewAsType(source, R.id.product_huankuan, "field 'productHuankuan'", TextView.class);
    // The layout id common_title_lin is bound to the field named titleLayout, so the field name
    // and the id do not have to match.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.common_title_lin, "field 'titleLayout'", LinearLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.common_back_img, "field 'backImg'", ImageView.class);
    // product_lv is bound as a RecyclerView; a layout that declares a different widget under that
    // id fails the cast here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_lv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_look, "field 'commonLook' and method 'onViewClicked'");
    target.commonLook = Utils.castView(view, R.id.common_look, "field 'commonLook'", LinearLayout.class);
    commonLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonRightImg = Utils.findRequiredViewAsType(source, R.id.common_right_img, "field 'commonRightImg'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.common_right_text, "field 'rightText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashProductActivity target = this.target;
    // Guards against double unbinding: the first call has already nulled target, so a repeat call
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding; any later use of
    // them in the activity will hit null.
    target.productJkmoney = null;
    target.productJkqx = null;
    target.cashProductApplyfor = null;
    target.commonBackLayout = null;
    target.commonScreening = null;
    target.commonTitle = null;
    target.productToplayout = null;
    target.productCheckbox = null;
    target.productAgreement = null;
    target.productJklayout = null;
    target.productStatusImg = null;
    target.productStatuContent = null;
    target.productStatusbtn = null;
    target.cashProductStatuslayout = null;
    target.productShoukuan = null;
    target.productHuankuan = null;
    target.titleLayout = null;
    target.backImg = null;
    target.mRecyclerView = null;
    target.commonLook = null;
    target.commonRightImg = null;
    target.rightText = null;

    // Removing each listener breaks the view's reference to the anonymous listener, which captures
    // the activity, before the wrapper drops the view.
    productJkmoneyView.setOnClickListener(null);
    productJkmoneyView = null;
    productJkqxView.setOnClickListener(null);
    productJkqxView = null;
    cashProductApplyforView.setOnClickListener(null);
    cashProductApplyforView = null;
    commonBackLayoutView.setOnClickListener(null);
    commonBackLayoutView = null;
    productStatusbtnView.setOnClickListener(null);
    productStatusbtnView = null;
    commonLookView.setOnClickListener(null);
    commonLookView = null;
  }
}
