/*
 * Provides one application object that builds the Dagger AppComponent and supplies the HTTP hooks
 * and error listener that BaseApplication asks for. getInstance creates it lazily, and the private
 * constructor runs onCreate and then attachBaseContext with App.INSTANCE. onCreate builds the
 * component from the base modules plus new ServiceModule and CacheModule, plants a Timber debug
 * tree, calls CrashHandler.getInstance and initializes the database. The base URL, request and
 * response hooks and the error listener come from overrides.
 */
package com.quarero.jmc.core.app;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.quarero.arms.base.App;
import com.quarero.arms.base.BaseApplication;
import com.quarero.arms.http.GlobeHttpHandler;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerAppComponent;
import com.quarero.jmc.core.dao.AbstractDatabaseManager;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.module.CacheModule;
import com.quarero.jmc.core.module.ServiceModule;
import com.quarero.rxerrorhandler.handler.listener.ResponseErroListener;


import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class WEApplication extends BaseApplication {

    private static WEApplication instance = null;
    private AppComponent mAppComponent;


    /**
     * onCreate runs before attachBaseContext here, so during setup this object has no base
     * context; the setup code passes App.INSTANCE throughout.
     */
    private WEApplication() {
        onCreate();
        attachBaseContext(App.INSTANCE);
    }

    //WEApplication单例
    public synchronized static WEApplication getInstance() {
        // The method is synchronized, so concurrent first calls construct only one instance, and
        // the component exists once getInstance returns.
        if (instance == null) {
            instance = new WEApplication();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initAppComponent();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(App.INSTANCE);
    }

    @Override
    protected String getBaseUrl() {
        SuperCommonImplUtils.getSuperCommon().isProduction(App.INSTANCE);
        return HttpContext.baseUrl;
    }

    private void initAppComponent() {
        mAppComponent = DaggerAppComponent.builder().appModule(getAppModule()).clientModule(getClientModule()).
                imageModule(getImageModule()).serviceModule(new ServiceModule()).cacheModule(new CacheModule()).build();

        Timber.plant(new Timber.DebugTree());

        /**
         * 初始化崩溃捕获器
         */
        CrashHandler.getInstance(App.INSTANCE);

        //初始化数据库
        AbstractDatabaseManager.initDatabase(App.INSTANCE);
    }

    private void initHttpEnv() {
    }


    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    public GlobeHttpHandler getHttpHandler() {
        return new GlobeHttpHandler() {
            @Override
            public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                return response;
            }

            @Override
            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                // 按原请求地址重新构建请求
                try {
                    String url = request.url().toString();
                    // The rebuilt request starts from chain.request(), keeping its method, headers
                    // and body, and takes only the URL from the request passed in. If anything
                    // throws, the passed request is returned unchanged.
                    request = chain.request().newBuilder().url(url).build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return request;
            }
        };
    }

    @Override
    protected ResponseErroListener getResponseErroListener() {
        return new ResponseErroListener() {
            @Override
            public void handleResponseError(Context context, Exception e) {
                // Logs the exception message under the inherited TAG and shows the same message in
                // a snackbar.
                Timber.tag(TAG).w("------------>" + e.getMessage());
                UiUtils.snackbarText(e.getMessage());
            }
        };
    }
}
