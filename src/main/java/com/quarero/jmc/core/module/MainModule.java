/*
 * Exposes the Main view given at construction and a new MainModel, built from the injected
 * ServiceManager and CacheManager, as Dagger bindings.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.MainContract;
import com.quarero.jmc.core.model.MainModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the Main screens; both are activity-scoped.
 */
@Module
public class MainModule {
    private MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new MainModel(serviceManager, cacheManager);
    }
}
