/*
 * Hands out the EFence view fixed at construction and creates an EFenceModel from the
 * ServiceManager and CacheManager that Dagger injects.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.EFenceContract;
import com.quarero.jmc.core.model.EFenceModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the EFence screens; both are activity-scoped.
 */
@Module
public class EFenceModule {
    private EFenceContract.View view;

    public EFenceModule(EFenceContract.View view) {
        // The view is kept even if null. The view factory's checkNotNull then throws
        // NullPointerException when the view is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    EFenceContract.View provideEFenceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EFenceContract.Model provideEFenceModel(ServiceManager serviceManager, CacheManager cacheManager) {
        // Each call builds a new model. Any sharing across an activity rests on the component
        // applying the scope annotation.
        return new EFenceModel(serviceManager, cacheManager);
    }
}
