/*
 * Makes two Dagger bindings available: the Location view supplied at construction, and a
 * LocationModel created from the injected ServiceManager and CacheManager. The module needs its
 * view before the component is built.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.LocationContract;
import com.quarero.jmc.core.model.LocationModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the Location screens; both are activity-scoped.
 */
@Module
public class LocationModule {
    private LocationContract.View view;

    public LocationModule(LocationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LocationContract.View provideLocationView() {
        // Hands back the stored reference unchanged. If it is null, the failure appears in the
        // view factory's null check.
        return this.view;
    }

    @ActivityScope
    @Provides
    LocationContract.Model provideLocationModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new LocationModel(serviceManager, cacheManager);
    }
}
