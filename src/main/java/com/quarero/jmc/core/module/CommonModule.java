/*
 * Binds the view given at construction, returned unchanged on every request, and builds the Common
 * model from the injected ServiceManager and CacheManager.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.CommonContract;
import com.quarero.jmc.core.model.CommonModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the Common screens; both are activity-scoped.
 */
@Module
public class CommonModule {
    private CommonContract.View view;

    public CommonModule(CommonContract.View view) {
        // The view is not null-checked here. A null is stored and rejected only later, when a
        // factory's checkNotNull sees it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommonContract.View provideCommonView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideLoginModel(ServiceManager serviceManager, CacheManager cacheManager) {
        // Each call constructs a new CommonModel. Reuse within one activity relies on how the
        // component applies the scope annotation.
        return new CommonModel(serviceManager, cacheManager);
    }
}
