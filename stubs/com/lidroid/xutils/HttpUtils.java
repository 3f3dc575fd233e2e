// Stand-in for xUtils 2's com.lidroid.xutils.HttpUtils: requests and file downloads over okhttp3, their callbacks run on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SSLSocketFactory sslSocketFactory;

    public HttpUtils configSSLSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
        return this;
    }

    @SuppressWarnings("deprecation")
    private OkHttpClient client() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory);
        }
        return builder.build();
    }

    /** Sends the request; the body text reaches onSuccess, a network error or an HTTP error status reaches onFailure. */
    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestParams params, final RequestCallBack<T> callBack) {
        RequestBody body = null;
        if (method != HttpRequest.HttpMethod.GET && method != HttpRequest.HttpMethod.HEAD) {
            body = (params != null ? params : new RequestParams()).toRequestBody();
        }
        Request request = new Request.Builder().url(url).method(method.name(), body).build();
        Call call = client().newCall(request);
        // Unlike xUtils 2, whose RequestCallBack also has an onStart that runs before the request
        // goes out, this stub queues the call with no start callback.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, callBack, new HttpException(e), e.getMessage());
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String text = response.body().string();
                    if (!response.isSuccessful()) {
                        fail(call, callBack, new HttpException(response.code() + " " + response.message()), text);
                        return;
                    }
                    succeed(call, callBack, new ResponseInfo<>((T) text));
                } finally {
                    response.close();
                }
            }
        });
        return new HttpHandler<>(call);
    }

    /**
     * Downloads url into the file target (its folders made as needed), telling onLoading as it goes.
     * The file keeps the name target gives: autoRename does not rename it; autoResume starts over.
     */
    public HttpHandler<File> download(String url, final String target, boolean autoResume, boolean autoRename, final RequestCallBack<File> callBack) {
        Call call = client().newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, callBack, new HttpException(e), e.getMessage());
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(call, callBack, new HttpException(response.code() + " " + response.message()), response.message());
                        return;
                    }
                    File file = new File(target);
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) parent.mkdirs();
                    final long total = response.body().contentLength();
                    long current = 0;
                    long lastReport = 0;
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            long now = System.currentTimeMillis();
                            if (now - lastReport >= 300) {
                                lastReport = now;
                                final long progress = current;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!call.isCanceled()) callBack.onLoading(total, progress, false);
                                    }
                                });
                            }
                        }
                    } finally {
                        out.close();
                    }
                    succeed(call, callBack, new ResponseInfo<>(file));
                } catch (IOException e) {
                    fail(call, callBack, new HttpException(e), e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
        return new HttpHandler<>(call);
    }

    private static <T> void succeed(final Call call, final RequestCallBack<T> callBack, final ResponseInfo<T> info) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Here a cancelled call's result is simply dropped, unlike xUtils 2, where
                // cancelling tells the callback's onCancelled.
                if (!call.isCanceled()) callBack.onSuccess(info);
            }
        });
    }

    private static void fail(final Call call, final RequestCallBack<?> callBack, final HttpException error, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!call.isCanceled()) callBack.onFailure(error, msg);
            }
        });
    }
}
