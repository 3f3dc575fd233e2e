// Stand-in for xUtils 2's com.lidroid.xutils.http.HttpHandler: the handle of a running request, which cancel() stops (no callback follows).
package com.lidroid.xutils.http;

import okhttp3.Call;

public class HttpHandler<T> {

    private final Call call;

    public HttpHandler(Call call) {
        this.call = call;
    }

    public void cancel() {
        call.cancel();
    }
}
