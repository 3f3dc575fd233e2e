/*
 * Provides the application's network stack. One OkHttpClient with 10-second connect and read
 * timeouts runs every call through the GlobeHttpHandler when one is given, and one Retrofit on the
 * base URL uses that client, an RxJava call adapter and Gson conversion. An RxErrorHandler is
 * built from the Application and the given listener.
 */
package com.quarero.arms.di.module;

import android.app.Application;

import com.quarero.arms.http.GlobeHttpHandler;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.quarero.rxerrorhandler.handler.listener.ResponseErroListener;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network client of the application graph: one OkHttp client that passes every call through
 * the application's GlobeHttpHandler, and one Retrofit on the application's base URL.
 */
@Module
public class ClientModule {

    /**
     * Applies in seconds to connecting and reading only; write timeouts keep OkHttp's default.
     */
    private static final int TIME_OUT = 10;

    private final String mBaseUrl;
    private final GlobeHttpHandler mHandler;
    private final ResponseErroListener mErroListener;

    public ClientModule(String baseUrl, GlobeHttpHandler handler, ResponseErroListener erroListener) {
        this.mBaseUrl = baseUrl;
        this.mHandler = handler;
        this.mErroListener = erroListener;
    }

    @Singleton
    @Provides
    public OkHttpClient provideClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS);
        // With no handler (BaseApplication's default), no interceptor is added and calls go out
        // unchanged.
        if (mHandler != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The handler can replace the request before it is sent, and chain.proceed
                    // sends whatever it returns.
                    Request request = mHandler.onHttpRequestBefore(chain, chain.request());
                    Response response = chain.proceed(request);
                    // httpResult is always null here, so the handler sees only the Response object
                    // and must read the body itself if it needs it.
                    return mHandler.onHttpResultResponse(null, chain, response);
                }
            });
        }
        return builder.build();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient client) {
        // Retrofit rejects a base URL that has path segments unless it ends with "/", so
        // getBaseUrl must return one in that form.
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    public RxErrorHandler proRxErrorHandler(Application application) {
        // Uses the listener BaseApplication got from its subclass's getResponseErroListener.
        return new RxErrorHandler(application, mErroListener);
    }
}
