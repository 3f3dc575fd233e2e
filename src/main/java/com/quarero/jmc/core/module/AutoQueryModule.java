/*
 * Passes the AutoQuery view given by the activity on to Dagger, and creates an AutoQueryModel from
 * the ServiceManager and CacheManager the component supplies.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.AutoQueryContract;
import com.quarero.jmc.core.model.AutoQueryModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the AutoQuery screens; both are activity-scoped.
 */
@Module
public class AutoQueryModule {
    private AutoQueryContract.View view;

    public AutoQueryModule(AutoQueryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AutoQueryContract.View provideAutoQueryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AutoQueryContract.Model provideAutoQueryModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new AutoQueryModel(serviceManager, cacheManager);
    }
}
