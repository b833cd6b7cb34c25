/*
 * Shows the user's account menu. It reflects the sign-in state, meaning whether a stored user
 * token is non-empty, in a phone-number label and a sign-in/sign-out button. It opens activities
 * for borrowing records, verification, feedback, the transaction password and repayment bills.
 * Most entries check the token first and, when it is empty, show a prompt dialog whose confirm
 * action posts a "goLogin" event on EventBus for other components to handle. initView binds the
 * views through ButterKnife and onDestroyView releases them. onResume and onHiddenChanged redraw
 * the sign-in state, and sign-out is a server request whose success clears the stored token and
 * user info.
 */
package com.free.uangzaman.ui.fragment.cashday;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.free.uangzaman.R;
import com.free.uangzaman.adapter.CashPCItemRecyAdapter;
import com.free.uangzaman.bean.CashEntity;
import com.free.uangzaman.bean.CashLoginMessageEvent;
import com.free.uangzaman.bean.CashMessageEvent;
import com.free.uangzaman.common.ConstantValue;
import com.free.uangzaman.ui.activity.cashday.CashBorrowingRecordActivity;
import com.free.uangzaman.ui.activity.cashday.CashBorrowingRepayActivity;
import com.free.uangzaman.ui.activity.cashday.CashDayAUTActivity;
import com.free.uangzaman.ui.activity.cashday.CashFeedBackActivity;
import com.free.uangzaman.ui.activity.cashday.CashReSetTransactionPwdActivity;
import com.free.uangzaman.ui.activity.cashday.CashSetTransactionPwdActivity;
import com.free.uangzaman.ui.fragment.BaseFragment;
import com.free.uangzaman.utils.FileUtil;
import com.free.uangzaman.utils.GsonUtils;
import com.free.uangzaman.utils.Jump;
import com.free.uangzaman.utils.SharedPreferencesUtils;
import com.free.uangzaman.utils.StringUtils;
import com.free.uangzaman.utils.UIUtils;
import com.free.uangzaman.view.BorrowPromptlyDialog;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CashDayPCenterFragment extends BaseFragment implements CashPCItemRecyAdapter.OnItemClickListener {

  @BindView(R.id.nicknameTV) TextView nicknameTV;
  @BindView(R.id.cash_pcenter_jilu) LinearLayout cashPcenterJilu;
  @BindView(R.id.cash_pcenter_aut) LinearLayout cashPcenterAut;
  @BindView(R.id.pcenter_yjfk) LinearLayout pcenterYjfk;
  @BindView(R.id.cash_pcenter_setPwd) LinearLayout cashPcenterSetPwd;
  @BindView(R.id.cash_pcenter_zhangdan) LinearLayout cashPcenterZhangdan;
  @BindView(R.id.pcenter_visioncode) TextView pcenterVersionCode;
  @BindView(R.id.pcenter_loginout_btn) TextView loginOutBtn;
  @BindView(R.id.pcenter_kf_number) TextView pcenterKFNumber;
  @BindView(R.id.pcenter_kefu) LinearLayout pcenterKeFu;
  Unbinder unbinder;
  BorrowPromptlyDialog promptlyDialog;
  private TextView dialogPhoneNum, dialogCancel;
  private Dialog phoneDialog;
  private LinearLayoutManager linearLayoutManager;

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_cash_pcenter;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Binds the @BindView fields to rootView and keeps the Unbinder so onDestroyView can release
    // them.
    unbinder = ButterKnife.bind(this, rootView);

    // One prompt dialog is created per view and reused by every loginDialog call.
    promptlyDialog = new BorrowPromptlyDialog(getActivity());
    // An empty token means signed out. The label is set INVISIBLE rather than GONE, so it keeps
    // its space in the layout.
    if (StringUtils.isEmpty(UIUtils.getUserToken(activity))) {
      loginOutBtn.setText("Silakan masuk");
      nicknameTV.setText("");
      nicknameTV.setVisibility(View.INVISIBLE);

    } else {
      nicknameTV.setText(UIUtils.getUserPhone(activity));
      loginOutBtn.setText("Keluar");
      nicknameTV.setVisibility(View.VISIBLE);
    }
    // Shows the installed version as "v" plus versionName, for example "v1.2" for a versionName of
    // 1.2. If the package lookup fails, the error is only printed and the label keeps its layout
    // text.
    try {
      PackageInfo packageInfo = getActivity().getApplicationContext().getPackageManager()
          .getPackageInfo(getActivity().getPackageName(), 0);
      pcenterVersionCode.setText("v" + packageInfo.versionName);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void initData() {

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the ButterKnife bindings after the superclass has destroyed the view. The Unbinder
    // throws if it is released twice.
    unbinder.unbind();
  }

  /**
   * A single handler serves eight ids. Every entry except the sign-in button and the
   * service-number label checks the token and shows the sign-in prompt when it is empty.
   */
  @OnClick({
      R.id.pcenter_loginout_btn, R.id.cash_pcenter_jilu, R.id.cash_pcenter_aut,
      R.id.cash_pcenter_setPwd, R.id.cash_pcenter_zhangdan, R.id.pcenter_kefu,
      R.id.pcenter_yjfk, R.id.pcenter_kf_number
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      // When signed out, this button posts "goLogin" directly instead of showing the prompt. When
      // signed in, it starts the sign-out request.
      case R.id.pcenter_loginout_btn:
        if (StringUtils.isEmpty(UIUtils.getUserToken(activity))) {
          EventBus.getDefault().post(new CashLoginMessageEvent("goLogin"));
        } else {
          loginOut();
        }
        break;
      case R.id.cash_pcenter_jilu:
        if (StringUtils.isEmpty(UIUtils.getUserToken(activity))) {
          loginDialog();
        } else {
          pushUserBehavior("log_center_applyrecord", "\u4e2a\u4eba\u4e2d\u5fc3\u501f\u6b3e\u8bb0\u5f55\u70b9\u51fb");
          Intent intent = new Intent(getActivity(), CashBorrowingRecordActivity.class);
          // The records screen opens with state 0 from here. onItemClick passes position + 1, so
          // list items always send 1 or more.
          intent.putExtra("state", 0);
          startActivity(intent);
        }
        break;
      case R.id.cash_pcenter_aut:
        if (StringUtils.isEmpty(UIUtils.getUserToken(activity))) {
          loginDialog();
        } else {
          Jump.forward(getActivity(), CashDayAUTActivity.class);
        }
        break;
      case R.id.pcenter_yjfk:
        if (StringUtils.isEmpty(UIUtils.getUserToken(activity))) {
          loginDialog();
        } else {
          pushUserBehavior("log_center_advice", "\u4e2a\u4eba\u4e2d\u5fc3\u610f\u89c1\u53cd\u9988\u70b9\u51fb");
          Jump.forward(getActivity(), CashFeedBackActivity.class);
        }
        break;
      case R.id.cash_pcenter_setPwd:
        if (StringUtils.isEmpty(UIUtils.getUserToken(activity))) {
          loginDialog();
        } else {
          pushUserBehavior("log_center_tpw", "\u4e2a\u4eba\u4e2d\u5fc3\u4ea4\u6613\u5bc6\u7801\u70b9\u51fb");
          // The stored flag defaults to 0 when the key is missing. A value of 0 opens the
          // set-password screen with a "Jump" extra of "pCenter"; any other value opens the reset
          // screen.
          int isSetDealPwd = SharedPreferencesUtils.getInt(getActivity(), "setDealPwd", 0);

          if (isSetDealPwd == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("Jump", "pCenter");
            Jump.forward(getActivity(), CashSetTransactionPwdActivity.class, bundle);
          } else {
            Jump.forward(getActivity(), CashReSetTransactionPwdActivity.class);
          }
        }

        break;
      case R.id.cash_pcenter_zhangdan:
        if (StringUtils.isEmpty(UIUtils.getUserToken(activity))) {
          loginDialog();
        } else {
          pushUserBehavior("log_center_bill", "\u4e2a\u4eba\u4e2d\u5fc3\u5e94\u8fd8\u8d26\u5355\u70b9\u51fb");
          Jump.forward(getActivity(), CashBorrowingRepayActivity.class);
        }
        break;
      case R.id.pcenter_kefu:
        if (StringUtils.isEmpty(UIUtils.getUserToken(activity))) {
          loginDialog();
        } else {
          initReportDialog();
        }
        break;
      // Unlike the service entry above, the service-number label opens the phone dialog without
      // checking the token.
      case R.id.pcenter_kf_number:
        initReportDialog();
        break;
    }
  }

  public void closeMenu() {
    // Posts a "closemenu" event for EventBus subscribers; this fragment does nothing else here.
    EventBus.getDefault().post(new CashMessageEvent("closemenu"));
  }

  /**
   * Builds a new bottom dialog on each call and overwrites phoneDialog and both of its view
   * fields. The number shown comes from the "servicePhone" preference and is empty when that key
   * is absent.
   */
  private void initReportDialog() {

    phoneDialog = new Dialog(getActivity(), R.style.phone_dialog);
    phoneDialog.setContentView(R.layout.cash_dialog_callphone);
    dialogPhoneNum = phoneDialog.findViewById(R.id.dialog_phonenum);
    dialogCancel = phoneDialog.findViewById(R.id.dialog_cancel);
    dialogPhoneNum.setText(SharedPreferencesUtils.getString(getActivity(), "servicePhone", ""));
    WindowManager windowManager = getActivity().getWindowManager();
    Display display = windowManager.getDefaultDisplay();
    Window dlgwin = phoneDialog.getWindow();
    WindowManager.LayoutParams lp = dlgwin.getAttributes();
    dlgwin.setWindowAnimations(R.style.PopupAnimation);
    dlgwin.setGravity(Gravity.BOTTOM);
    // Dims the content behind the dialog to 40 percent. The width is set to the full display width
    // so the dialog sits as a full-width bar at the bottom.
    lp.dimAmount = 0.4f;
    lp.width = (display.getWidth()); //设置宽度
    phoneDialog.getWindow().setAttributes(lp);
    dialogPhoneNum.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Tapping the number does not dial here; it posts a "callPhone" event for a subscriber to
        // handle, then closes the dialog.
        EventBus.getDefault().post(new CashLoginMessageEvent("callPhone"));
        phoneDialog.dismiss();
      }
    });
    dialogCancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        phoneDialog.dismiss();
      }
    });
    phoneDialog.show();
  }

  /**
   * Switches the shared prompt dialog to type 2 with the sign-in message. The listener is replaced
   * on every call and is set just after show.
   */
  private void loginDialog() {
    promptlyDialog.setType(2);
    promptlyDialog.setContent("Anda belum masuk, silakan masuk terlebih dahulu", "Konfirmasi");
    promptlyDialog.show();
    promptlyDialog.setOnDialogNoLoginListener(
        new BorrowPromptlyDialog.onDialogNoLoginListener() {
          @Override public void close_onClick() {
            promptlyDialog.dismiss();
          }

          @Override public void goLoginClick() {
            promptlyDialog.dismiss();
            // The dialog is dismissed before the event is posted, so it is already closing when
            // the subscriber reacts to "goLogin".
            EventBus.getDefault().post(new CashLoginMessageEvent("goLogin"));
          }
        });
  }

  /**
   * Acts only when the fragment becomes visible again. Besides the label and button, it also fills
   * the service-number label when signed in and blanks it when signed out.
   */
  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    Log.i("setUserVisibleHint", hidden + "   onHiddenChanged");
    if (!hidden) {
      if (StringUtils.isEmpty(UIUtils.getUserToken(activity))) {
        loginOutBtn.setText("Silakan masuk");
        nicknameTV.setVisibility(View.INVISIBLE);
        nicknameTV.setText("");
        pcenterKFNumber.setText("");
      } else {
        nicknameTV.setText(UIUtils.getUserPhone(activity));
        loginOutBtn.setText("Keluar");
        nicknameTV.setVisibility(View.VISIBLE);
        pcenterKFNumber.setText(SharedPreferencesUtils.getString(getActivity(), "servicePhone", ""));
      }
    }
  }

  /**
   * Repeats the sign-in check from initView so the screen reflects a sign-in or sign-out that
   * happened while it was paused. The service-number label is left unchanged here.
   */
  @Override public void onResume() {
    super.onResume();
    if (StringUtils.isEmpty(UIUtils.getUserToken(activity))) {
      loginOutBtn.setText("Silakan masuk");
      nicknameTV.setVisibility(View.INVISIBLE);
      nicknameTV.setText("");
    } else {
      nicknameTV.setText(UIUtils.getUserPhone(activity));
      loginOutBtn.setText("Keluar");
      nicknameTV.setVisibility(View.VISIBLE);
    }
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    Log.i("setUserVisibleHint", isVisibleToUser + "");
  }

  /**
   * Sends a POST to the sign-out endpoint with no parameters and no caching while a loading
   * indicator is shown. The stored session is cleared only when the server answers with code 1.
   */
  private void loginOut() {

    showLoading("");
    Map<String, String> mParams = new HashMap<>();
    loadData("POST", ConstantValue.LOGINOUT, CacheMode.NO_CACHE, mParams,
        new StringCallback() {
          @Override public void onSuccess(Response<String> response) {
            CashEntity cashEntity =
                GsonUtils.json2bean(response.body(), CashEntity.class);
            // Logs the literal "null" when the body could not be parsed into a CashEntity.
            Log.i("getUserInfo", (null != cashEntity ? cashEntity.getCode() : "null") + "");
            // The loading indicator is dismissed before the result is checked. If the body parses
            // to null, nothing else happens.
            dismissLoading();
            if (null != cashEntity) {
              if (1 == cashEntity.getCode()) {
                showToast(UIUtils.getString(R.string.loginoutsuccess));
                // Clears local state in order: file data, the "com.yhm.logout" broadcast, then the
                // "token" and "UserInfo" preferences. After that, later getUserToken checks see a
                // signed-out user. Then the "loginOut" event is posted and the receiver is
                // unregistered.
                FileUtil.Logout(getActivity());
                Intent intent = new Intent();
                intent.setAction("com.yhm.logout");
                getActivity().sendBroadcast(intent);
                SharedPreferencesUtils.delete(getActivity(), "token");
                SharedPreferencesUtils.delete(getActivity(), "UserInfo");
                EventBus.getDefault().post(new CashLoginMessageEvent("loginOut"));
                unRegisterBroadcastReceiver(getActivity());
              } else {
                // Any code other than 1 leaves the session in place and shows the server's
                // message.
                showToast(cashEntity.getMsg());
              }
            }
          }

          @Override public void onError(Response<String> response) {
            super.onError(response);
            // Failure handling is left to UIUtils, and the loading indicator is dismissed
            // afterwards.
            UIUtils.handleFailure(getActivity(), response);
            dismissLoading();
          }

          @Override public void onFinish() {
            super.onFinish();
          }
        });
  }

  /**
   * Called by the list adapter with the tapped position. It opens the records screen with state
   * position + 1, so position 0 gives state 1, or shows the sign-in prompt when no token is
   * stored.
   */
  @Override public void onItemClick(String info, int position) {
    if (StringUtils.isEmpty(UIUtils.getUserToken(activity))) {
      loginDialog();
    } else {
      pushUserBehavior("log_center_applyrecord", "\u4e2a\u4eba\u4e2d\u5fc3\u501f\u6b3e\u8bb0\u5f55\u70b9\u51fb");
      Intent intent = new Intent(getActivity(), CashBorrowingRecordActivity.class);
      intent.putExtra("state", position + 1);
      startActivity(intent);
    }
  }
}
