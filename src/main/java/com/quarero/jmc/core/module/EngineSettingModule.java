/*
 * Binds the EngineSetting view passed to the constructor through provideEngineView, and builds an
 * EngineSettingModel from the injected ServiceManager and CacheManager through provideEngineModel.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.EngineSettingContract;
import com.quarero.jmc.core.model.EngineSettingModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the EngineSetting screens; both are activity-scoped.
 */
@Module
public class EngineSettingModule {
    private EngineSettingContract.View view;

    public EngineSettingModule(EngineSettingContract.View view) {
        // The view is not checked for null. A null is detected only when the view factory's
        // checkNotNull runs, and it then throws NullPointerException.
        this.view = view;
    }

    @ActivityScope
    @Provides
    EngineSettingContract.View provideEngineView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EngineSettingContract.Model provideEngineModel(ServiceManager serviceManager, CacheManager cacheManager) {
        // A distinct model is built per call. Reuse within an activity depends on how the
        // component applies the scope annotation.
        return new EngineSettingModel(serviceManager, cacheManager);
    }
}
