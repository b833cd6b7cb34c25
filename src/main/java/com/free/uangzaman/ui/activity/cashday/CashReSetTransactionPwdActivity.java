/*
 * Lets the user reset the transaction password by entering the login password and the new password
 * twice. On the confirm tap the three fields are checked for being non-empty and for the two new
 * entries matching, and only then does userSetPwd POST them to the reset endpoint. A response code
 * of 1 stores setDealPwd = 1 in shared preferences and replaces this screen with MainActivity; any
 * other code is shown through MsgCodes. The activity is registered with EventBus from onCreate to
 * onDestroy, and any CashMessageEvent during that time re-sends the request.
 */
package com.free.uangzaman.ui.activity.cashday;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/************************************************************************
 *
 * 类名:CashReSetTransactionPwdActivity
 *
 * 功能描述: 重设交易密码
 *
 ************************************************************************/
public class CashReSetTransactionPwdActivity extends BaseActivity {

    @BindView(R.id.setpwd_back_layout)
    RelativeLayout setpwdBackLayout;
    @BindView(R.id.setpwd_title)
    TextView setpwdTitle;
    @BindView(R.id.resetpwd_pwd)
    EditText resetpwdPwd;
    @BindView(R.id.resetpwd_firstpwd)
    EditText resetpwdFirstpwd;
    @BindView(R.id.resetpwd_secondpwd)
    EditText resetpwdSecondpwd;
    @BindView(R.id.resetpwd_pwdhint)
    TextView resetpwdPwdhint;
    @BindView(R.id.resetpwd_btn)
    TextView resetpwdBtn;
    @BindView(R.id.resetpwd_forgetpwd)
    TextView resetpwdForgetpwd;

    /**
     * Trimmed field text captured on each confirm tap, used for the empty and match checks.
     */
    String pwd = "";
    String firstPwd = "";
    String secondPwd = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cash_resettransactionpwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before the focus listener below is attached, since resetpwdSecondpwd
        // is null until then.
        ButterKnife.bind(this);
        pushUserBehavior("log_tpw_reset_entry", "进入重设交易密码页面");

        // Registration succeeds because reLoadingData is a @Subscribe method, and it has to be
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        resetpwdSecondpwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focusing the confirm field shows the hint when the first new password is
                    // under 6 characters after trimming, e.g. "12345" shows it and "123456" does
                    // not; losing focus always hides it.
                    if(resetpwdFirstpwd.getText().toString().trim().length() < 6) {
                        resetpwdPwdhint.setVisibility(View.VISIBLE);
                    }
                } else {
                    resetpwdPwdhint.setVisibility(View.GONE);
                }
            }
        });
    }


    @OnClick({R.id.setpwd_back_layout, R.id.resetpwd_btn, R.id.resetpwd_forgetpwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setpwd_back_layout:
                finish();
                break;
            case R.id.resetpwd_btn:
                pushUserBehavior("log_tpw_reset_ok", "点击重设密码页面-确认设置");
                // Taps that isFastClick rejects are ignored, though the behaviour log above is
                // still sent for them.
                if (!NoFastClickUtils.isFastClick()) {
                    pwd = resetpwdPwd.getText().toString().trim();
                    firstPwd = resetpwdFirstpwd.getText().toString().trim();
                    secondPwd = resetpwdSecondpwd.getText().toString().trim();
                    // Example: a blank login password shows the fill-everything toast; "123456"
                    // and "123457" as the new entries show the mismatch toast; only all-filled,
                    // equal entries reach the request.
                    if (!pwd.equals("") && !firstPwd.equals("") && !secondPwd.equals("")) {
                        if (secondPwd.equals(firstPwd)) {
                            userSetPwd();
                        } else {
                            ToastUtil.show("Pengaturan dua kali kata sandi tidak konsisten");
                        }
                    } else {
                        ToastUtil.show("Harap isi informasi dengan lengkap");
                    }
                }

                break;
            case R.id.resetpwd_forgetpwd:
                Jump.forward(this, CashForGetPwdActivity.class, true);
                break;
        }
    }


    /**
     * 提交重设交易密码
     *
     * 参数：pwd=登录密码
     *    newpwd=新交易密码
     *    confirmpwd=确认交易密码
     */

    private void userSetPwd() {

        // Values are read again from the EditTexts rather than from the captured fields, so a call
        // from reLoadingData sends whatever the fields currently hold without the checks in
        // onViewClicked.
        HashMap<String,String> mParams = new HashMap<>();
        mParams.put("pwd",resetpwdPwd.getText().toString().trim());
        mParams.put("newpwd",resetpwdFirstpwd.getText().toString().trim());
        mParams.put("confirmpwd",resetpwdSecondpwd.getText().toString().trim());

        loadData("POST", ConstantValue.RESETPWD, CacheMode.NO_CACHE, mParams, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The loading indicator shown here is dismissed in both onSuccess and onError, so
                // it ends on either outcome.
                showLoading("");
            }

            @Override
            public void onSuccess(Response<String> response) {
                dismissLoading();
                // If the body cannot be parsed into a CashEntity, nothing else happens and the
                // user sees no message.
                CashEntity cashEntity = GsonUtils.json2bean(response.body(), CashEntity.class);
                if (cashEntity != null) {
                    if (1 == cashEntity.getCode()) {
                        // Records under setDealPwd that a transaction password is now set, before
                        // leaving the screen.
                        SharedPreferencesUtils.saveInt(CashReSetTransactionPwdActivity.this, "setDealPwd", 1);
                        startHomeActivity();
                    } else {
                        MsgCodes.showTips(context, cashEntity.getCode(), cashEntity.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissLoading();
                UIUtils.handleFailure(context, response);
            }
        });
    }

    private void startHomeActivity() {
        // Finishing after starting MainActivity removes this screen from the back stack, so Back
        // does not return to the reset form.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadingData(CashMessageEvent messageEvent) {
        userSetPwd();
    }
}
