/*
 * Hosts the home fragment in main_content and turns CashLoginMessageEvent posts into screen
 * changes: both sign-in messages open CashLoginActivity, and "callPhone" opens the dialer with the
 * saved service number.
 */
package com.free.uangzaman.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.free.uangzaman.R;
import com.free.uangzaman.bean.CashLoginMessageEvent;
import com.free.uangzaman.ui.activity.cashday.CashLoginActivity;
import com.free.uangzaman.ui.fragment.cashday.CashDayBorrowFragment;
import com.free.uangzaman.utils.Jump;
import com.free.uangzaman.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: shows the home and answers the sign-in and call requests of its screens.
 */
public class MainActivity extends BaseActivity {

  @Override protected int getLayoutResId() {
    return R.layout.activity_main;
  }

  @Override protected void initView(Bundle savedInstanceState) {
    // Registered in initView and unregistered in onDestroy, so events reach this screen for its
    // whole life.
    EventBus.getDefault().register(this);
    // On recreation the fragment manager restores the home itself; adding it again would stack a
    // second copy.
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction()
          .add(R.id.main_content, new CashDayBorrowFragment())
          .commit();
    }
  }

  @Override protected void initData(Bundle savedInstanceState) {

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onLoginEvent(CashLoginMessageEvent event) {
    switch (event.getMessage()) {
      case "goLogin":
      case "loginOut":
        Jump.forward(this, CashLoginActivity.class);
        break;
      case "callPhone":
        // ACTION_DIAL only fills in the number for the user to call; before any sign-in
        // "servicePhone" is absent and the number is empty.
        startActivity(new Intent(Intent.ACTION_DIAL,
            Uri.parse("tel:" + SharedPreferencesUtils.getString(this, "servicePhone", ""))));
        break;
    }
  }
}
