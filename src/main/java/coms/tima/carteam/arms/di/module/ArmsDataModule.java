/*
 * Dagger module that builds the module's network stack and local stores from a base URL and an
 * error listener. The cache directory feeds both the HTTP cache and the RxCache folder. The HTTP
 * cache and a logging interceptor go into the OkHttp client, which Retrofit uses with the parsed
 * base URL. Every provider is @Singleton, so one component shares one of each.
 */
package coms.tima.carteam.arms.di.module;

import android.app.Application;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import coms.tima.carteam.arms.utils.CacheUtils;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.error.handler.listener.ResponseErrorListener;
import dagger.Module;
import dagger.Provides;
import io.rx_cache.internal.RxCache;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network and local stores of the module: the HTTP cache in the cache directory, the OkHttp
 * client, Retrofit on the base URL, the RxCache and the error helper.
 */
@Module
public class ArmsDataModule {
    /**
     * In seconds, and used alike for the connect, read and write timeouts.
     */
    private static final int TIME_OUT = 35;
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes of disk for cached HTTP responses.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    private final String baseUrl;
    private final ResponseErrorListener errorListener;

    public ArmsDataModule(String baseUrl, ResponseErrorListener errorListener) {
        this.baseUrl = baseUrl;
        this.errorListener = errorListener;
    }

    @Singleton
    @Provides
    File provideCacheDir(Application application) {
        return CacheUtils.getCacheFile(application);
    }

    @Singleton
    @Provides
    Cache provideCache(File cacheDir) {
        // Responses go to an "http" subfolder, kept apart from the "RxCache" subfolder of the same
        // directory.
        return new Cache(new File(cacheDir, "http"), HTTP_CACHE_SIZE);
    }

    @Singleton
    @Provides
    Interceptor provideInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, without headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(Cache cache, Interceptor interceptor) {
        // The logger is added as an application interceptor, so it sees each call once, including
        // calls the cache answers.
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(interceptor)
                .build();
    }

    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        // HttpUrl.parse returns null for a URL it cannot parse, and ArmsHttpUrlFactory then
        // rejects that null with NullPointerException.
        return HttpUrl.parse(baseUrl);
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client, HttpUrl httpUrl) {
        // GsonConverterFactory.create() uses a default Gson of its own for request and response
        // bodies.
        return new Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    RxCache provideRxCache(File cacheDir) {
        File dir = new File(cacheDir, "RxCache");
        // mkdirs creates the folder and any missing parents, and does nothing when the folder
        // already exists.
        dir.mkdirs();
        return new RxCache.Builder().persistence(dir);
    }

    @Singleton
    @Provides
    ErrorHelper provideErrorHelper(Application application) {
        return ErrorHelper.builder().setContext(application).setResponseErrorListener(errorListener).build();
    }

    @Singleton
    @Provides
    RxPermissions provideRxPermissions(Application application) {
        return RxPermissions.getInstance(application);
    }
}
