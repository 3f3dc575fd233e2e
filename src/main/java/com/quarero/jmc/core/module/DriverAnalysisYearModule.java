/*
 * Returns the DriverAnalysisYear view captured at construction and builds a
 * DriverAnalysisYearModel around the injected ServiceManager and CacheManager.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.DriverAnalysisYearContract;
import com.quarero.jmc.core.model.DriverAnalysisYearModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the DriverAnalysisYear screens; both are activity-scoped.
 */
@Module
public class DriverAnalysisYearModule {
    private DriverAnalysisYearContract.View view;

    public DriverAnalysisYearModule(DriverAnalysisYearContract.View view) {
        // The view is not validated here. A null is stored and causes a NullPointerException only
        // when the view factory checks the provided value.
        this.view = view;
    }

    @ActivityScope
    @Provides
    DriverAnalysisYearContract.View provideDriverAnalysisYearView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DriverAnalysisYearContract.Model provideDriverAnalysisYearModel(ServiceManager serviceManager, CacheManager cacheManager) {
        // A new model is made on every call. How long one instance lives depends on the
        // component's handling of the scope annotation.
        return new DriverAnalysisYearModel(serviceManager, cacheManager);
    }
}
