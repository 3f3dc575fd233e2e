/*
 * Lets the activity supply its BindDevice view to Dagger through the constructor, and creates a
 * BindDeviceModel using the ServiceManager and CacheManager that the component injects.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.BindDeviceContract;
import com.quarero.jmc.core.model.BindDeviceModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the BindDevice screens; both are activity-scoped.
 */
@Module
public class BindDeviceModule {
    /**
     * Stored once and returned unchanged by provideBindDeviceView. The module itself accepts null,
     * leaving the view factory's check to reject it.
     */
    private BindDeviceContract.View view;

    public BindDeviceModule(BindDeviceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindDeviceContract.View provideBindDeviceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BindDeviceContract.Model provideBindDeviceModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new BindDeviceModel(serviceManager, cacheManager);
    }
}
