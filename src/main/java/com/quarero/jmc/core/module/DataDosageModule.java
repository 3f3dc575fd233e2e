/*
 * Binds the view handed to the constructor and creates a DataDosageModel from the injected
 * ServiceManager and CacheManager for the DataDosage contract.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.DataDosageContract;
import com.quarero.jmc.core.model.DataDosageModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the DataDosage screens; both are activity-scoped.
 */
@Module
public class DataDosageModule {
    private DataDosageContract.View view;

    public DataDosageModule(DataDosageContract.View view) {
        // The view is kept as given, even if null. A generated factory's checkNotNull rejects a
        // null when the view is first requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    DataDosageContract.View provideDataDosageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DataDosageContract.Model provideDataDosageModel(ServiceManager serviceManager, CacheManager cacheManager) {
        // A fresh model is created per invocation. Whether it is shared across an activity depends
        // on the component honouring the scope annotation.
        return new DataDosageModel(serviceManager, cacheManager);
    }
}
