/*
 * Hands the activity's AutoControl view to Dagger and builds an AutoControlModel from the
 * ServiceManager and CacheManager that the component provides.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.AutoControlContract;
import com.quarero.jmc.core.model.AutoControlModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the AutoControl screens; both are activity-scoped.
 */
@Module
public class AutoControlModule {
    /**
     * Set only by the constructor and returned as is. A null here is not caught by the module but
     * by the view factory's null check.
     */
    private AutoControlContract.View view;

    public AutoControlModule(AutoControlContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AutoControlContract.View provideAutoControlView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AutoControlContract.Model provideAutoControlModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new AutoControlModel(serviceManager, cacheManager);
    }
}
