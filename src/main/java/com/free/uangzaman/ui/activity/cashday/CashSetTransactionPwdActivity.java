/*
 * Lets the user set a transaction password by typing it twice, accepting the agreement and sending
 * it to the server. initView binds the views, registers with EventBus and wires the focus,
 * agreement-link and show-password listeners. initData reads the "Jump" extra, which decides which
 * behaviour-log keys are pushed. A confirm click checks the input and then calls userSetPwd, which
 * posts both fields; a response code of 1 stores a flag in shared preferences and closes the
 * screen. A CashMessageEvent on the bus resubmits the same request.
 */
package com.free.uangzaman.ui.activity.cashday;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.free.uangzaman.R;
import com.free.uangzaman.bean.CashEntity;
import com.free.uangzaman.bean.CashMessageEvent;
import com.free.uangzaman.common.ConstantValue;
import com.free.uangzaman.ui.activity.BaseActivity;
import com.free.uangzaman.ui.activity.MainActivity;
import com.free.uangzaman.utils.GsonUtils;
import com.free.uangzaman.utils.Jump;
import com.free.uangzaman.utils.MsgCodes;
import com.free.uangzaman.utils.NoFastClickUtils;
import com.free.uangzaman.utils.SharedPreferencesUtils;
import com.free.uangzaman.utils.ToastUtil;
import com.free.uangzaman.utils.UIUtils;
import com.free.uangzaman.utils.livemsg.OnClickableSpanListener;
import com.free.uangzaman.utils.livemsg.SimplifySpanBuild;
import com.free.uangzaman.utils.livemsg.SpecialTextUnit;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashSetTransactionPwdActivity extends BaseActivity {

  @BindView(R.id.setpwd_back_layout) RelativeLayout setpwdBackLayout;
  @BindView(R.id.setpwd_firstpwd) EditText setpwdFirstpwd;
  @BindView(R.id.setpwd_secondpwd) EditText setpwdSecondpwd;
  @BindView(R.id.setpwd_pwdhint) TextView setpwdPwdhint;
  @BindView(R.id.setpwd_checkbox) CheckBox setpwdCheckbox;
  @BindView(R.id.setpwd_agreement) TextView setpwdAgreement;
  @BindView(R.id.borrow_biglayout) LinearLayout borrowBiglayout;
  @BindView(R.id.setpwd_btn) TextView setpwdBtn;
  @BindView(R.id.cbDisplayPassword) CheckBox mCbDisplayPassword;
  /**
   * Trimmed values captured by the last confirm click that passed the fast-click check; userSetPwd
   * reads the EditTexts again rather than these fields.
   */
  String firstPwd = "";
  String secondPwd = "";

  /**
   * The "Jump" extra, or "" when it is absent; it is compared with "pCenter" and "aut" to choose
   * log keys and whether "type" is saved on success.
   */
  String jump = "";

  Bundle bundle;

  @Override protected int getLayoutResId() {
    return R.layout.activity_cash_settransactionpwd;
  }

  @Override protected void initView(Bundle savedInstanceState) {
    ButterKnife.bind(this);
    // Paired with the unregister in onDestroy so the default bus stops holding this activity after
    // it is destroyed.
    EventBus.getDefault().register(this);
    // 重复密码 焦点监听
    setpwdSecondpwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        // The hint appears when the second field gains focus while the first has fewer than 6
        // trimmed characters (e.g. "12345" shows it). It hides whenever the second field loses
        // focus and is not rechecked while typing.
        if (hasFocus) {
          if (setpwdFirstpwd.getText().toString().trim().length() < 6) {
            setpwdPwdhint.setVisibility(View.VISIBLE);
          }
        } else {
          setpwdPwdhint.setVisibility(View.GONE);
        }
      }
    });
    // The agreement text is built from four spans. Only the two named documents are clickable, and
    // each opens CashHtmlActivity with a "url" and a "title" in a fresh Bundle.
    SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild(context, setpwdAgreement);
    simplifySpanBuild.appendSpecialUnit(
        new SpecialTextUnit("Saya setuju dengan  ").setOnClickListener(false, 0xFFFF5000, null)
            .setSpecialTextColor(Color.parseColor("#8B98F2")))
        .appendSpecialUnit(
            new SpecialTextUnit("perjanjian pendaftaran").setOnClickListener(false, 0xFFFFFFFF,
                new OnClickableSpanListener() {
                  @Override public void onClick(TextView textView, String content) {
                    // A local Bundle that hides the activity's bundle field, so the intent extras
                    // read in initData are left untouched.
                    Bundle bundle = new Bundle();
                    bundle.putString("url",
                        "http://static.lender.example/docs/about/perjanjian.html");
                    bundle.putString("title", "Perjanjian Pendaftaran");
                    Jump.forward(CashSetTransactionPwdActivity.this, CashHtmlActivity.class, bundle);
                  }
                }).setSpecialTextColor(Color.parseColor("#FFB540")))
        .appendSpecialUnit(
            new SpecialTextUnit("dan").setOnClickListener(false, 0xFFFFFFFF, null)
                .setSpecialTextColor(Color.parseColor("#8B98F2")))
        .appendSpecialUnit(new SpecialTextUnit("ketentuan penggunaan informasi pengguna")
            .setOnClickListener(false, 0xFFFFFFFF, new OnClickableSpanListener() {
              @Override public void onClick(TextView textView, String content) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://static.lender.example/docs/about/ketentuan.html");
                bundle.putString("title", "Ketentuan Penggunaan Informasi Pengguna");
                Jump.forward(CashSetTransactionPwdActivity.this, CashHtmlActivity.class, bundle);
              }
            }).setSpecialTextColor(Color.parseColor("#FFB540")));

    setpwdAgreement.setText(simplifySpanBuild.build());

    mCbDisplayPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the first password field is toggled; the second keeps its own input type.
        if (isChecked) {
          //是否显示密码
          setpwdFirstpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          //隐藏密码
          setpwdFirstpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
      }
    });
  }

  @Override protected void initData(Bundle savedInstanceState) {
    // getExtras returns null when the activity was started without extras; jump then stays "" and
    // no entry log is pushed.
    bundle = this.getIntent().getExtras();
    if (bundle != null) {
      jump = bundle.getString("Jump", "");

      if (jump.equals("pCenter")) {
        pushUserBehavior("log_center_settpaw", "个人中心进入设置交易密码页面");
      } else if (jump.equals("aut")) {
        pushUserBehavior("log_myinfo_tpwset_entry", "我的认证－进入设置交易密码页面");
      } else {
        pushUserBehavior("log_tpwset_entry", "进入设置交易密码页面");
      }
    }
  }

  /**
   * setpwd_agreement is bound here but has no case, so its click falls to default; the clickable
   * spans inside it do the navigation.
   */
  @OnClick({ R.id.setpwd_back_layout, R.id.setpwd_agreement, R.id.setpwd_btn })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.setpwd_back_layout:
        this.finish();
        break;
      case R.id.setpwd_btn:
        // The click is logged before the fast-click check, so rapid repeat presses are still
        // logged.
        if (jump.equals("aut")) {
          pushUserBehavior("log_myinfo_tpwset", "我的认证－点击交易密码确认设置");
        } else {
          pushUserBehavior("log_tpwset", "点击交易密码确认设置");
        }

        if (!NoFastClickUtils.isFastClick()) {
          firstPwd = setpwdFirstpwd.getText().toString().trim();
          secondPwd = setpwdSecondpwd.getText().toString().trim();

          // Checks run in order: both fields non-empty after trimming, then equal, then agreement
          // ticked. For example, "123456" and "123465" give the mismatch toast, and the checkbox
          // is not examined.
          if (!firstPwd.equals("") && !secondPwd.equals("")) {
            if (secondPwd.equals(firstPwd)) {
              if (setpwdCheckbox.isChecked()) {
                userSetPwd();
              } else {
                ToastUtil.show("Silakan pilih perjanjian");
              }
            } else {
              ToastUtil.show("Pengaturan dua kali kata sandi tidak konsisten");
            }
          } else {
            ToastUtil.show("Harap isi informasi dengan lengkap");
          }
        }

        break;

      default:
        break;
    }
  }

  /**
   * 设置密码
   */
  private void userSetPwd() {
    // Both values are read again from the fields and trimmed, so they match what was validated
    // unless the text changed in between.
    HashMap<String, String> mParams = new HashMap<>();
    mParams.put("dealPwd", setpwdFirstpwd.getText().toString().trim());
    mParams.put("confirmDealPwd", setpwdSecondpwd.getText().toString().trim());

    loadData("POST", ConstantValue.SETPWD, CacheMode.NO_CACHE, mParams, new StringCallback() {
      // The loading indicator shown here is dismissed in both onSuccess and onError.
      @Override public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        showLoading("");
      }

      @Override public void onSuccess(Response<String> response) {
        dismissLoading();
        CashEntity cashEntity = GsonUtils.json2bean(response.body(), CashEntity.class);
        // If the body does not parse, the loading indicator is already gone and nothing else
        // happens, so the screen stays open.
        if (cashEntity != null) {
          // Code 1 is treated as success; any other code goes to MsgCodes.showTips together with
          // the server message.
          if (1 == (cashEntity.getCode())) {

            if (jump.equals("aut")) {
              pushUserBehavior("log_myinfo_tpwset_successwindow", "我的认证－弹出交易密码设置成功窗口");
            } else {
              pushUserBehavior("log_tpwset_successwindow", "弹出交易密码设置成功窗口");
            }

            // Records that the transaction password is set. "type" is saved as "aut" only when the
            // screen was opened with that Jump value.
            SharedPreferencesUtils.saveInt(CashSetTransactionPwdActivity.this, "setDealPwd", 1);
            if (jump.equals("aut")) {
              SharedPreferencesUtils.saveString(CashSetTransactionPwdActivity.this, "type", "aut");
            } else if (jump.equals("")) {
            }
            CashSetTransactionPwdActivity.this.finish();
          } else {
            MsgCodes.showTips(CashSetTransactionPwdActivity.this.context, cashEntity.getCode(),
                cashEntity.getMsg());
          }
        }
      }

      @Override public void onError(Response<String> response) {
        super.onError(response);
        dismissLoading();
        UIUtils.handleFailure(context, response);
      }
    });
  }

  private void startHomeActivity() {
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    this.finish();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Delivered on the main thread. Any CashMessageEvent resubmits the current field contents
   * without repeating the checks in onViewClicked.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void reLoadingData(CashMessageEvent event) {
    userSetPwd();
  }
}
