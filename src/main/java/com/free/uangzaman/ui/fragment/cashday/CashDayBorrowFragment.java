/*
 * Builds the home from fragment_cash_borrow and puts the profile fragment into its borrow_menu
 * container. Taps on the top buttons open the drawer, open the product screen or, for the service
 * button, post a "callPhone" event that MainActivity turns into the dialer. The profile asks for
 * the drawer to close through a CashMessageEvent, which closeMenu receives; the EventBus
 * registration follows the view's life, made in initView and dropped in onDestroyView.
 */
package com.free.uangzaman.ui.fragment.cashday;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.free.uangzaman.R;
import com.free.uangzaman.bean.CashLoginMessageEvent;
import com.free.uangzaman.bean.CashMessageEvent;
import com.free.uangzaman.ui.activity.cashday.CashProductActivity;
import com.free.uangzaman.ui.fragment.BaseFragment;
import com.free.uangzaman.utils.Jump;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home, with the profile (CashDayPCenterFragment) in its drawer.
 */
public class CashDayBorrowFragment extends BaseFragment {

  @BindView(R.id.borrow_message) ImageView borrowMessage;
  @BindView(R.id.borrow_usercenter) ImageView borrowUsercenter;
  @BindView(R.id.home_layout) RelativeLayout homeLayout;
  @BindView(R.id.borrow_kefu) ImageView borrowKefu;
  @BindView(R.id.borrow_yrz_layout) LinearLayout yrzLayout;
  @BindView(R.id.borrow_dfkdsh_img) ImageView borrowDfkdshImg;
  @BindView(R.id.borrow_dfkdsh_te) TextView borrowDfkdshTe;
  @BindView(R.id.borrowName) TextView borrowName;
  @BindView(R.id.borrow_dfk_layout) LinearLayout dfkLayout;
  @BindView(R.id.borrow_rzzdongjz_layout) LinearLayout rdjLayout;
  @BindView(R.id.borrow_rzzdongjz_te) TextView rdjTe;
  @BindView(R.id.super_yuqi_yhrq) TextView superYuqiYhrq;
  @BindView(R.id.super_yuqi_money) TextView superYuqiMoney;
  @BindView(R.id.super_yuqi_lixi) TextView superYuqiLixi;
  @BindView(R.id.super_yuqi_yqday) TextView superYuqiYqday;
  @BindView(R.id.borrow_yuqi_layout) LinearLayout yuqiLayout;
  @BindView(R.id.borrow_dhy_layout) LinearLayout dhyLayout;
  @BindView(R.id.borrow_hkz_hkrq) TextView borrowHkzHkrq;
  @BindView(R.id.borrow_hkz_money) TextView borrowHkzMoney;
  @BindView(R.id.borrow_hkz_hkr) TextView borrowHkzHkr;
  @BindView(R.id.borrow_hkz_hkrlayout) LinearLayout hkrlayout;
  @BindView(R.id.borrow_hkz_hkrTag) TextView borrowHkzHkrTag;
  @BindView(R.id.borrow_hkz_layout) LinearLayout hkzLayout;
  @BindView(R.id.borrow_statusbtn) TextView borrowStatusBtn;
  @BindView(R.id.borrow_yrz_lv) RecyclerView borrowLv;
  @BindView(R.id.home_topstatus) TextView homeTopStatus;
  /**
   * The drawer that holds the profile menu; openDrawer and closeDrawers act on it.
   */
  @BindView(R.id.drawer_main_layout) DrawerLayout mDrawerLayout;
  /**
   * Returned by ButterKnife.bind and released in onDestroyView, which clears the bound fields.
   */
  Unbinder unbinder;

  @Override protected int getLayoutResId() {
    return R.layout.fragment_cash_borrow;
  }

  @Override protected void initView(Bundle savedInstanceState) {
    // rootView is already inflated by BaseFragment.onCreateView, so binding here finds the views.
    unbinder = ButterKnife.bind(this, rootView);
    // Registering once per created view matches the unregister in onDestroyView; EventBus rejects
    // registering the same subscriber twice, so the pair must stay balanced.
    EventBus.getDefault().register(this);
    // The child fragment manager restores the profile after recreation, so it is added only on a
    // first start.
    if (savedInstanceState == null) {
      getChildFragmentManager().beginTransaction()
          .add(R.id.borrow_menu, new CashDayPCenterFragment())
          .commit();
    }
  }

  @Override protected void initData() {

  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    EventBus.getDefault().unregister(this);
  }

  @OnClick({
      R.id.borrow_message, R.id.borrow_usercenter, R.id.borrow_kefu, R.id.borrow_statusbtn,
      R.id.home_topstatus
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.borrow_usercenter:
        // Gravity.START opens the drawer from the leading edge, left or right as the layout
        // direction sets it.
        mDrawerLayout.openDrawer(Gravity.START);
        break;
      case R.id.borrow_statusbtn:
        Jump.forward(getActivity(), CashProductActivity.class);
        break;
      case R.id.borrow_kefu:
        // The home does not dial itself; MainActivity subscribes to this event and reads the saved
        // service phone.
        EventBus.getDefault().post(new CashLoginMessageEvent("callPhone"));
        break;
    }
  }

  /**
   * The profile's closeMenu() closes the drawer.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void closeMenu(CashMessageEvent event) {
    if ("closemenu".equals(event.getMessage())) {
      mDrawerLayout.closeDrawers();
    }
  }
}
