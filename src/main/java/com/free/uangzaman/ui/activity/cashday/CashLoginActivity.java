/*
 * Checks that both fields are filled, then posts phone and password to the login address through
 * BaseActivity's loadData while a loading dialog shows. A reply with code 1 stores the values that
 * later requests, the profile phone and the call action read, then returns to the screen that
 * opened it; other codes show the server's message, and transport errors show the generic failure
 * toast.
 */
package com.free.uangzaman.ui.activity.cashday;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.free.uangzaman.R;
import com.free.uangzaman.bean.CashEntity;
import com.free.uangzaman.common.ConstantValue;
import com.free.uangzaman.ui.activity.BaseActivity;
import com.free.uangzaman.utils.GsonUtils;
import com.free.uangzaman.utils.MsgCodes;
import com.free.uangzaman.utils.SharedPreferencesUtils;
import com.free.uangzaman.utils.ToastUtil;
import com.free.uangzaman.utils.UIUtils;
import com.google.gson.JsonObject;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * Sign-in with phone and password. On success it saves "token", "UserInfo" and "servicePhone" and
 * closes.
 */
public class CashLoginActivity extends BaseActivity {
  EditText loginPhone;
  EditText loginPwd;

  @Override protected int getLayoutResId() {
    return R.layout.activity_cash_login;
  }

  @Override protected void initView(Bundle savedInstanceState) {
    loginPhone = findViewById(R.id.login_phone);
    loginPwd = findViewById(R.id.login_pwd);
    findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Both values are trimmed, so input of spaces alone counts as empty and nothing is sent.
        String phone = loginPhone.getText().toString().trim();
        String pwd = loginPwd.getText().toString().trim();
        if (phone.equals("") || pwd.equals("")) {
          ToastUtil.show("Harap isi informasi dengan lengkap");
        } else {
          login(phone, pwd);
        }
      }
    });
  }

  @Override protected void initData(Bundle savedInstanceState) {

  }

  private void login(String phone, String pwd) {
    HashMap<String, String> mParams = new HashMap<>();
    mParams.put("phone", phone);
    mParams.put("pwd", pwd);
    showLoading("");
    loadData("POST", ConstantValue.LOGIN, CacheMode.NO_CACHE, mParams, new StringCallback() {
      @Override public void onSuccess(Response<String> response) {
        // Dismissed before parsing, so the dialog closes on every outcome, including a body for
        // which json2bean returns null and nothing else is shown.
        dismissLoading();
        CashEntity cashEntity = GsonUtils.json2bean(response.body(), CashEntity.class);
        if (cashEntity != null) {
          if (1 == cashEntity.getCode()) {
            JsonObject data = cashEntity.getData().getAsJsonObject();
            // The token saved here is what UIUtils.getUserToken adds to every later request.
            SharedPreferencesUtils.saveString(context, "token", data.get("token").getAsString());
            // The user object is kept as JSON text; UIUtils.getUserPhone parses it again to read
            // "phone".
            SharedPreferencesUtils.saveString(context, "UserInfo", data.get("user").toString());
            SharedPreferencesUtils.saveString(context, "servicePhone",
                data.get("servicePhone").getAsString());
            finish();
          } else {
            MsgCodes.showTips(context, cashEntity.getCode(), cashEntity.getMsg());
          }
        }
      }

      @Override public void onError(Response<String> response) {
        dismissLoading();
        UIUtils.handleFailure(context, response);
      }
    });
  }
}
