/*
 * Dagger module for VehicleInfoContract: it keeps the view supplied at construction and provides
 * it, and builds a CarMonitorModel from the remote and session holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.VehicleInfoContract;
import coms.tima.carteam.model.CarMonitorModel;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleInfoModule {


    private VehicleInfoContract.View2 config;
    public VehicleInfoModule(VehicleInfoContract.View2 config) {
        this.config = config;
    }

    @Provides
    VehicleInfoContract.Model provideRepository(ApiClientHolder remote, SessionHolder local) {
        // Each call constructs a separate model, and nothing here retains it.
        return new CarMonitorModel(remote, local);
    }

    @Provides
    VehicleInfoContract.View2 provideConfig() {
        return this.config;
    }
}
