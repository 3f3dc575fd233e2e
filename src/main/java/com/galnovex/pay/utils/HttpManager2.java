/*
 * Sends form POST and plain GET requests through OkHttpUtils and hands each response body, as a
 * string, to a ResultCallback. Creating an instance builds one OkHttpClient and installs it as the
 * client OkHttpUtils uses. Both request methods take their headers from the shared static headers
 * map through addHeaders. On failure they call onError and toast the exception message through the
 * context that GalnoVexPay.init stored.
 */
package com.galnovex.pay.utils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

/**
 * 网络请求工具类
 */
public class HttpManager2 {

    private static HttpManager2 instance;
    /**
     * Shared by every request from every instance and read only while a request is being built, so
     * an entry added here applies to requests built after that point.
     */
    public static HashMap<String, String> headers = new HashMap<>();


    /**
     * Each construction builds a new client with 10 s connect and read timeouts that accepts
     * modern TLS, compatible TLS and cleartext connections, then replaces the client OkHttpUtils
     * uses globally.
     */
    public HttpManager2() {
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
                .build();
        OkHttpUtils.initClient(mOkHttpClient);
    }

    public static HttpManager2 getInstance() {
        if (instance == null) {
            synchronized (HttpManager2.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance and reinstalling the client.
                if (instance == null) {
                    instance = new HttpManager2();
                }
            }
        }
        return instance;
    }

    /**
     * GET请求
     *
     * @param url      请求url
     * @param callback 回调
     */
    public final void get(final String url, final ResultCallback callback) {
        Map<String,Object> params = new HashMap<>();
        new StringBuilder().append("request param--->").append(params.toString());
        GetBuilder getBuilder = OkHttpUtils.get().url(url);

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            if (entry.getValue() != null) {
                getBuilder.addParams(key, entry.getValue().toString());
            }
        }
        // Runs asynchronously. On failure the callback is told first, then the error text is
        // toasted through the context stored by GalnoVexPay.init.
        addHeaders(getBuilder)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, final Exception e, int id) {

                callback.onError();
                JsonUtils2.showToast(GalnoVexPay.getContext(),e.getMessage());
                new StringBuilder().append("response url--->").append(url);
                new StringBuilder().append("response errMsg--->").append(e.getMessage());
            }

            @Override
            public void onResponse(Object response, int id) {
                // The StringCallback passes the body in as a String, so the cast forwards it
                // unparsed to the caller's onSuccess.
                String body = (String) response;
                callback.onSuccess(body);
                new StringBuilder().append("response url--->").append(url);
            }
        });
    }


    /**
     * Adds each entry of the static headers map to the builder and returns that same builder so
     * the caller can chain build(); with an empty map the builder comes back untouched.
     */
    public static OkHttpRequestBuilder addHeaders(OkHttpRequestBuilder requestBuilder) {
        Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        return requestBuilder;
    }


    /**
     * POST请求
     *
     * @param url      请求url
     * @param params   参数
     * @param callback 回调
     */
    public final void post(final String url, Map<String, Object> params, final ResultCallback callback) {

        // A null map is treated as no parameters, so the form is sent empty.
        if (params == null) {
            params = new HashMap<>();
        }
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            String key = entry.getKey();
            // Each value is sent as its toString text, so an Integer 5 goes out as "5".
            if (entry.getValue() != null) {
                postFormBuilder.addParams(key, entry.getValue().toString());
            } else {
                // Null values are left out of the form and also removed from the caller's map
                // through the iterator, which avoids ConcurrentModificationException; for example
                // {"a":1,"b":null} sends a=1 and leaves the caller holding {"a":1}.
                iterator.remove();
            }
        }
        new StringBuilder().append("request param--->").append(params.toString());
        addHeaders(postFormBuilder)
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, final Exception e, int i) {
                // Error handling matches get: the callback receives no error detail, and only the
                // toast shows the exception message.
                callback.onError();
                JsonUtils2.showToast(GalnoVexPay.getContext(),e.getMessage());
                new StringBuilder().append("response url--->").append(url);
                new StringBuilder().append("response errMsg--->").append(e.getMessage());
            }

            @Override
            public void onResponse(Object response, int id) {
                String body = (String) response;
                callback.onSuccess(body);
                new StringBuilder().append("response url--->").append(url);
            }
        });
    }




}
