/*
 * Adapts an OkHttpUtils string request to a ResultCallback. On failure it first notifies the
 * callback and then shows the exception message as a toast on GalnoVexPay's context. On success it
 * passes the body on unchanged.
 */
package com.galnovex.pay.utils;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 把 OkHttpUtils 的返回交给 ResultCallback：成功时交出返回的字符串，失败时通知并提示错误信息
 */
public class PostCallback extends StringCallback {

    private final HttpManager2 httpManager;
    private final ResultCallback callback;
    private final String url;

    public PostCallback(HttpManager2 httpManager, ResultCallback callback, String url) {
        this.httpManager = httpManager;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // The callback hears of the failure before the toast is shown.
        callback.onError();
        JsonUtils2.showToast(GalnoVexPay.getContext(), e.getMessage());
        new StringBuilder().append("response url--->").append(url);
        new StringBuilder().append("response errMsg--->").append(e.getMessage());
    }

    @Override
    public void onResponse(Object response, int id) {
        // StringCallback delivers the parsed body as a String, so this cast holds for responses
        // that come through it.
        String body = (String) response;
        callback.onSuccess(body);
        new StringBuilder().append("response url--->").append(url);
    }
}
