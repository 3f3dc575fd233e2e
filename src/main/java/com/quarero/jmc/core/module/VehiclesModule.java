/*
 * Dagger module for the vehicles screen: it hands out the view given to its constructor as-is, and
 * builds the model as a VehiclesModel from the injected ServiceManager and CacheManager, both
 * under ActivityScope.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.VehiclesContract;
import com.quarero.jmc.core.model.VehiclesModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

@Module
public class VehiclesModule {
    /**
     * Stored without a null check; a null view is rejected only when
     * VehiclesModule_ProvideVehiclesViewFactory.get() asks for it.
     */
    private VehiclesContract.View view;

    public VehiclesModule(VehiclesContract.View view){
        this.view=view;
    }

    @ActivityScope
    @Provides
    VehiclesContract.View provideVehiclesView(){
        return this.view;
    }
    @ActivityScope
    @Provides
    VehiclesContract.Model provideVehiclesModel(ServiceManager serviceManager, CacheManager cacheManager){
        return new VehiclesModel(serviceManager, cacheManager);
    }
}
