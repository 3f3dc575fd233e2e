/*
 * Dagger module for CarDriverBindContract: it keeps the view passed at construction and hands it
 * out, and builds a DriverVehicleUpdateModel from the remote and session holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.CarDriverBindContract;
import coms.tima.carteam.model.DriverVehicleUpdateModel;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.Module;
import dagger.Provides;

@Module
public class CarDriverBindModule {


    private CarDriverBindContract.View2 config;
    public CarDriverBindModule(CarDriverBindContract.View2 config) {
        this.config = config;
    }

    @Provides
    CarDriverBindContract.Model provideRepository(ApiClientHolder remote, SessionHolder local) {
        // Returns a fresh model on each call, and the module keeps no reference to it.
        return new DriverVehicleUpdateModel(remote, local);
    }

    @Provides
    CarDriverBindContract.View2 provideConfig() {
        return this.config;
    }
}
