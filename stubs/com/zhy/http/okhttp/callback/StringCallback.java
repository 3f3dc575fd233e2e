// Stand-in for hongyang's okhttputils StringCallback: hands on the response body as a String (callers override onResponse(Object, int)).
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<Object> {

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
