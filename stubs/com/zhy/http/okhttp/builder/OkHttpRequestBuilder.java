// Stand-in for hongyang's okhttputils OkHttpRequestBuilder: the URL, headers and id shared by all request builders.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Headers;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {

    protected String url;
    protected int id;
    protected final Headers.Builder headers = new Headers.Builder();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String val) {
        headers.add(key, val);
        return (T) this;
    }

    public abstract RequestCall build();
}
