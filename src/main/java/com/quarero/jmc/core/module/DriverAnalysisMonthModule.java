/*
 * Hands Dagger the DriverAnalysisMonth view passed to the constructor and builds a
 * DriverAnalysisMonthModel around the injected ServiceManager and CacheManager.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.DriverAnalysisMonthContract;
import com.quarero.jmc.core.model.DriverAnalysisMonthModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the DriverAnalysisMonth screens; both are activity-scoped.
 */
@Module
public class DriverAnalysisMonthModule {
    private DriverAnalysisMonthContract.View view;

    public DriverAnalysisMonthModule(DriverAnalysisMonthContract.View view) {
        // The view is stored without a null check. The generated view factory is what rejects a
        // null, with a NullPointerException, when the view is first requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    DriverAnalysisMonthContract.View provideDriverAnalysisMonthView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DriverAnalysisMonthContract.Model provideDriverAnalysisMonthModel(ServiceManager serviceManager, CacheManager cacheManager) {
        // Each call yields a separate model. Only the component's handling of the scope annotation
        // limits how many are created per activity.
        return new DriverAnalysisMonthModel(serviceManager, cacheManager);
    }
}
