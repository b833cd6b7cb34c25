package com.free.uangzaman.ui.activity.cashday;

import android.app.Activity;

/**
 * Shows its title; the screen's feature is not in this app.
 */
public class CashForGetPwdActivity extends Activity {
}
