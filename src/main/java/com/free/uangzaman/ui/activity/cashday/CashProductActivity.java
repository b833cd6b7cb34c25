/*
 * Binds the product screen's views with ButterKnife and routes taps on six of them to one handler,
 * where only the back layout acts, closing the screen.
 */
package com.free.uangzaman.ui.activity.cashday;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.free.uangzaman.R;
import com.free.uangzaman.ui.activity.BaseActivity;

/**
 * The loan product screen that the home's status button opens.
 */
public class CashProductActivity extends BaseActivity {

  /**
   * Each bound id must exist in activity_cash_product with a matching view type, or
   * ButterKnife.bind fails when the screen opens.
   */
  @BindView(R.id.product_jkmoney) TextView productJkmoney;
  @BindView(R.id.product_jkqx) TextView productJkqx;
  @BindView(R.id.cash_product_applyfor) TextView cashProductApplyfor;
  @BindView(R.id.common_back_layout) RelativeLayout commonBackLayout;
  @BindView(R.id.common_screening) LinearLayout commonScreening;
  @BindView(R.id.common_title) TextView commonTitle;
  @BindView(R.id.product_toplayout) RelativeLayout productToplayout;
  @BindView(R.id.product_checkbox) CheckBox productCheckbox;
  @BindView(R.id.product_agreement) TextView productAgreement;
  @BindView(R.id.product_jklayout) LinearLayout productJklayout;
  @BindView(R.id.product_statusImg) ImageView productStatusImg;
  @BindView(R.id.product_statuContent) TextView productStatuContent;
  @BindView(R.id.product_statusbtn) TextView productStatusbtn;
  @BindView(R.id.cash_product_statuslayout) LinearLayout cashProductStatuslayout;
  @BindView(R.id.product_shoukuan) TextView productShoukuan;
  @BindView(R.id.product_huankuan) TextView productHuankuan;
  @BindView(R.id.common_title_lin) LinearLayout titleLayout;
  @BindView(R.id.common_back_img) ImageView backImg;
  @BindView(R.id.product_lv) RecyclerView mRecyclerView;
  @BindView(R.id.common_look) LinearLayout commonLook;
  @BindView(R.id.common_right_img) ImageView commonRightImg;
  @BindView(R.id.common_right_text) TextView rightText;

  @Override protected int getLayoutResId() {
    return R.layout.activity_cash_product;
  }

  @Override protected void initView(Bundle savedInstanceState) {
    // Called from BaseActivity.onCreate after setContentView, so the views are already in place to
    // bind.
    ButterKnife.bind(this);
  }

  @Override protected void initData(Bundle savedInstanceState) {

  }

  /**
   * Every listed id gets the same handler; the switch decides what a tap does, and ids with no
   * case do nothing.
   */
  @OnClick({
      R.id.product_jkmoney, R.id.product_jkqx, R.id.cash_product_applyfor, R.id.common_back_layout,
      R.id.product_statusbtn, R.id.common_look
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.common_back_layout:
        // Ends this screen and returns to the home that opened it.
        finish();
        break;
    }
  }
}
