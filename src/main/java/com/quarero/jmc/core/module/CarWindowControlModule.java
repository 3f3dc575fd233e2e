/*
 * Accepts the CarWindowControl view from the activity and makes it available to Dagger, along with
 * a CarWindowControlModel built from the ServiceManager and CacheManager that the component
 * injects.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.CarWindowControlContract;
import com.quarero.jmc.core.model.CarWindowControlModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the CarWindowControl screens; both are activity-scoped.
 */
@Module
public class CarWindowControlModule {
    /**
     * Only written in the constructor; provideCarWindowControlView returns it unchanged. A null
     * value is caught later by the view factory's check, not here.
     */
    private CarWindowControlContract.View view;

    public CarWindowControlModule(CarWindowControlContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarWindowControlContract.View provideCarWindowControlView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CarWindowControlContract.Model provideCarWindowControlModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new CarWindowControlModel(serviceManager, cacheManager);
    }
}
