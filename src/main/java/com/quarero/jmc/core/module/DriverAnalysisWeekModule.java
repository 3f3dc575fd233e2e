/*
 * Supplies the DriverAnalysisWeek view given at construction and builds a DriverAnalysisWeekModel
 * from the ServiceManager and CacheManager that Dagger passes in.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.DriverAnalysisWeekContract;
import com.quarero.jmc.core.model.DriverAnalysisWeekModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the DriverAnalysisWeek screens; both are activity-scoped.
 */
@Module
public class DriverAnalysisWeekModule {
    private DriverAnalysisWeekContract.View view;

    public DriverAnalysisWeekModule(DriverAnalysisWeekContract.View view) {
        // The view is stored with no validation. A null is caught only by the view factory's
        // checkNotNull, which throws NullPointerException.
        this.view = view;
    }

    @ActivityScope
    @Provides
    DriverAnalysisWeekContract.View provideDriverAnalysisWeekView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DriverAnalysisWeekContract.Model provideDriverAnalysisWeekModel(ServiceManager serviceManager, CacheManager cacheManager) {
        // Constructs a separate model on each call. Any per-activity reuse comes from the
        // component applying the scope annotation.
        return new DriverAnalysisWeekModel(serviceManager, cacheManager);
    }
}
