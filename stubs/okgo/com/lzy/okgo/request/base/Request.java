/*
 * Stand-in for OkGo's Request (see com.lzy.okgo.OkGo): sends form fields through OkHttp and hands
 * the reply to a StringCallback on the main thread.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

public class Request<T, R extends Request> {
  private final String method;
  private final String url;
  private final FormBody.Builder form = new FormBody.Builder();

  public Request(String method, String url) {
    this.method = method;
    this.url = url;
  }

  /**
   * Only CacheMode.NO_CACHE is known: every request goes to the server.
   */
  @SuppressWarnings("unchecked")
  public R cacheMode(CacheMode cacheMode) {
    // Ignores the mode and returns this, whereas OkGo applies the chosen mode to reading and
    // writing its cache.
    return (R) this;
  }

  @SuppressWarnings("unchecked")
  public R params(Map<String, String> params) {
    for (Map.Entry<String, String> param : params.entrySet()) {
      form.add(param.getKey(), param.getValue());
    }
    return (R) this;
  }

  @SuppressWarnings("unchecked")
  public void execute(final StringCallback callback) {
    final Handler main = new Handler(Looper.getMainLooper());
    callback.onStart((Request<String, ? extends Request>) this);
    okhttp3.Request request =
        new okhttp3.Request.Builder().url(url).method(method, form.build()).build();
    OkGo.CLIENT.newCall(request).enqueue(new Callback() {
      @Override public void onFailure(Call call, IOException e) {
        deliver(main, callback, new Response<String>(null, e), false);
      }

      @Override public void onResponse(Call call, okhttp3.Response response) throws IOException {
        String body = response.body().string();
        boolean ok = response.isSuccessful();
        deliver(main, callback,
            new Response<>(body, ok ? null : new IOException("HTTP " + response.code())), ok);
      }
    });
  }

  private static void deliver(Handler main, final StringCallback callback,
      final Response<String> response, final boolean ok) {
    main.post(new Runnable() {
      @Override public void run() {
        if (ok) {
          callback.onSuccess(response);
        } else {
          callback.onError(response);
        }
        callback.onFinish();
      }
    });
  }
}
