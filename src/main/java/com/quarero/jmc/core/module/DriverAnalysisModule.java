/*
 * Supplies the driving-analysis screen's dependencies. The view is fixed when the module is built
 * and handed back unchanged, while the model is constructed from the ServiceManager and
 * CacheManager that Dagger injects.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.DriverAnalysisContract;
import com.quarero.jmc.core.model.DriverAnalysisModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the driving-analysis screen; both are activity-scoped.
 */
@Module
public class DriverAnalysisModule {
    private DriverAnalysisContract.View view;

    public DriverAnalysisModule(DriverAnalysisContract.View view) {
        // There is no null guard here. A null view is stored and fails only at the point where a
        // factory checks the provided value.
        this.view = view;
    }

    @ActivityScope
    @Provides
    DriverAnalysisContract.View provideDriverAnalysisView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DriverAnalysisContract.Model provideDriverAnalysisModel(ServiceManager serviceManager, CacheManager cacheManager) {
        // A new DriverAnalysisModel is built on every call. Sharing within an activity comes from
        // the scope annotation as applied by the component.
        return new DriverAnalysisModel(serviceManager, cacheManager);
    }
}
