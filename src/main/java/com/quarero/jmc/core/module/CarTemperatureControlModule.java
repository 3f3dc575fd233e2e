/*
 * Connects the activity's CarTemperatureControl view to Dagger and creates a
 * CarTemperatureControlModel from the ServiceManager and CacheManager the component supplies. The
 * view is given once, through the constructor, and never replaced.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.CarTemperatureControlContract;
import com.quarero.jmc.core.model.CarTemperatureControlModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the CarTemperatureControl screens; both are activity-scoped.
 */
@Module
public class CarTemperatureControlModule {
    private CarTemperatureControlContract.View view;

    public CarTemperatureControlModule(CarTemperatureControlContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarTemperatureControlContract.View provideCarTemperatureControlView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CarTemperatureControlContract.Model provideCarTemperatureControlModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new CarTemperatureControlModel(serviceManager, cacheManager);
    }
}
