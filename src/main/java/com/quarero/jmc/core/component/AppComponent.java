/*
 * Declares the application-wide graph assembled from five modules. Only the four objects returned
 * below are visible to screen components that depend on it, so a new shared object also needs an
 * accessor here.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.module.AppModule;
import com.quarero.arms.di.module.ClientModule;
import com.quarero.arms.di.module.ImageModule;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.CacheModule;
import com.quarero.jmc.core.module.ServiceModule;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The application graph; the screens' components read these from it.
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, ServiceModule.class, ImageModule.class, CacheModule.class})
public interface AppComponent {

    ServiceManager serviceManager();

    CacheManager cacheManager();

    RxErrorHandler rxErrorHandler();

    RxPermissions rxPermissions();
}
