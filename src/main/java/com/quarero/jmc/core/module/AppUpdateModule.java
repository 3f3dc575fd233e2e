/*
 * Carries the AppUpdate view from the activity into Dagger through the constructor, and creates an
 * AppUpdateModel from the ServiceManager and CacheManager that the component passes in.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.AppUpdateContract;
import com.quarero.jmc.core.model.AppUpdateModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the AppUpdate screens; both are activity-scoped.
 */
@Module
public class AppUpdateModule {
    private AppUpdateContract.View view;

    public AppUpdateModule(AppUpdateContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AppUpdateContract.View provideAppUpdateView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AppUpdateContract.Model provideAppUpdateModel(ServiceManager serviceManager, CacheManager cacheManager) {
        // Each call makes a new model; @ActivityScope is what lets the component reuse one
        // instance for the life of its activity scope.
        return new AppUpdateModel(serviceManager, cacheManager);
    }
}
