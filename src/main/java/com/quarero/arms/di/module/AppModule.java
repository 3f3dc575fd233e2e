/*
 * Provides the Application passed in at construction and an RxPermissions built from it, each as a
 * singleton in the component that uses this module.
 */
package com.quarero.arms.di.module;

import android.app.Application;

import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the running Application.
 */
@Module
public class AppModule {

    private Application mApplication;

    public AppModule(Application application) {
        // BaseApplication passes App.INSTANCE here, so that field must already be set before its
        // onCreate runs.
        this.mApplication = application;
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    /**
     * The Application parameter is the one provideApplication supplies, so both bindings share
     * that instance.
     */
    @Singleton
    @Provides
    public RxPermissions provideRxPermissions(Application application) {
        return RxPermissions.getInstance(application);
    }
}
