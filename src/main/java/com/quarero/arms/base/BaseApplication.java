package com.quarero.arms.base;

import android.app.Application;

import com.quarero.arms.di.module.AppModule;
import com.quarero.arms.di.module.ClientModule;
import com.quarero.arms.di.module.ImageModule;
import com.quarero.arms.http.GlobeHttpHandler;
import com.quarero.rxerrorhandler.handler.listener.ResponseErroListener;

/**
 * Builds the framework's modules for the application graph on the running Application
 * (App.INSTANCE), the subclass's base URL, HTTP handler and error listener.
 */
public abstract class BaseApplication extends Application {

    protected final String TAG = this.getClass().getSimpleName();

    private AppModule mAppModule;
    private ClientModule mClientModule;
    private ImageModule mImageModule;

    @Override
    public void onCreate() {
        super.onCreate();
        this.mAppModule = new AppModule(App.INSTANCE);
        this.mClientModule = new ClientModule(getBaseUrl(), getHttpHandler(), getResponseErroListener());
        this.mImageModule = new ImageModule();
    }

    protected abstract String getBaseUrl();

    /**
     * None by default: requests and responses pass unchanged.
     */
    public GlobeHttpHandler getHttpHandler() {
        return null;
    }

    protected abstract ResponseErroListener getResponseErroListener();

    public AppModule getAppModule() {
        return mAppModule;
    }

    public ClientModule getClientModule() {
        return mClientModule;
    }

    public ImageModule getImageModule() {
        return mImageModule;
    }
}
