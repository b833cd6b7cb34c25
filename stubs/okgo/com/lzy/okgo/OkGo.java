/*
 * Stand-in for the OkGo HTTP library (com.lzy.okgo), which no registry here serves: only what the
 * app calls. It sends requests for real through OkHttp.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.base.Request;

import okhttp3.OkHttpClient;

public class OkGo {
  public static final OkHttpClient CLIENT = new OkHttpClient();

  /**
   * A request of the given HTTP method (the app sends "POST") to url.
   */
  public static <T> Request<T, ? extends Request> request(String method, String url) {
    return new Request<>(method, url);
  }
}
