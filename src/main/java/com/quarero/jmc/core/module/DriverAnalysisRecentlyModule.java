/*
 * Returns the DriverAnalysisRecently view captured at construction and builds a
 * DriverAnalysisRecentlyModel from the injected ServiceManager and CacheManager.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.DriverAnalysisRecentlyContract;
import com.quarero.jmc.core.model.DriverAnalysisRecentlyModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the DriverAnalysisRecently screens; both are activity-scoped.
 */
@Module
public class DriverAnalysisRecentlyModule {
    private DriverAnalysisRecentlyContract.View view;

    public DriverAnalysisRecentlyModule(DriverAnalysisRecentlyContract.View view) {
        // The view is accepted as is, including null. The matching factory throws
        // NullPointerException when such a view is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    DriverAnalysisRecentlyContract.View provideDriverAnalysisRecentlyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DriverAnalysisRecentlyContract.Model provideDriverAnalysisRecentlyModel(ServiceManager serviceManager, CacheManager cacheManager) {
        // A new model is returned per call. Sharing it for the lifetime of an activity depends on
        // how the component applies the scope annotation.
        return new DriverAnalysisRecentlyModel(serviceManager, cacheManager);
    }
}
