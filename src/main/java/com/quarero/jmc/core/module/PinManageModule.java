/*
 * Keeps the PinManage view passed to the constructor and provides it, along with a new
 * PinManageModel made from the container's ServiceManager and CacheManager; both bindings are
 * activity-scoped, so one instance of each lives per scoped component.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.PinManageContract;
import com.quarero.jmc.core.model.PinManageModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the PinManage screens; both are activity-scoped.
 */
@Module
public class PinManageModule {
    /**
     * Assigned once in the constructor; a null value surfaces as a NullPointerException in the
     * view factory's check.
     */
    private PinManageContract.View view;

    public PinManageModule(PinManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PinManageContract.View providePinManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PinManageContract.Model providePinManageModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new PinManageModel(serviceManager, cacheManager);
    }
}
