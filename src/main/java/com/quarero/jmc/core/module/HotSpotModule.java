/*
 * Binds two things for a Dagger component: the HotSpot view passed in at construction, and a
 * HotSpotModel made from the injected ServiceManager and CacheManager.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.HotSpotContract;
import com.quarero.jmc.core.model.HotSpotModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the HotSpot screens; both are activity-scoped.
 */
@Module
public class HotSpotModule {
    private HotSpotContract.View view;

    public HotSpotModule(HotSpotContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HotSpotContract.View provideHotSpotView() {
        // Returns the very object the constructor stored. A null stored here is only caught when
        // the view factory checks the result.
        return this.view;
    }

    @ActivityScope
    @Provides
    HotSpotContract.Model provideHotSpotModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new HotSpotModel(serviceManager, cacheManager);
    }
}
