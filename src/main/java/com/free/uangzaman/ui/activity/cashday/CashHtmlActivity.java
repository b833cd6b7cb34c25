/*
 * The page view is created in code rather than from a layout and fills the whole screen; both
 * values are read from the starting Intent's extras.
 */
package com.free.uangzaman.ui.activity.cashday;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
public class CashHtmlActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(getIntent().getStringExtra("title"));
    WebView webView = new WebView(this);
    setContentView(webView);
    webView.loadUrl(getIntent().getStringExtra("url"));
  }
}
