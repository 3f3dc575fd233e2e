/*
 * Dagger module for vehicle binding: it stores and exposes the view handed to its constructor, and
 * builds a BindVehicleModel from the API client holder and session holder.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.BindVehicleContract;
import coms.tima.carteam.model.BindVehicleModel;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.Module;
import dagger.Provides;

@Module
public class BindVehicleModule {
    private BindVehicleContract.View2 config;

    public BindVehicleModule(BindVehicleContract.View2 config) {
        this.config = config;
    }

    /**
     * No scope annotation, so every injection gets its own model.
     */
    @Provides
    BindVehicleContract.Model provideService(ApiClientHolder clientHolder, SessionHolder configHolder) {
        return new BindVehicleModel(clientHolder, configHolder);
    }

    @Provides
    BindVehicleContract.View2 provideConfig() {
        return config;
    }
}
