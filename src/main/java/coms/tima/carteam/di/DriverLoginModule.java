/*
 * Dagger module for DriverLoginContract: it stores the view passed in and provides it unchanged,
 * and builds a DriverLoginModel from the remote and session holders it is given.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.DriverLoginContract;
import coms.tima.carteam.model.DriverLoginModel;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.Module;
import dagger.Provides;

@Module
public class DriverLoginModule {


    private DriverLoginContract.View2 config;
    public DriverLoginModule(DriverLoginContract.View2 config) {
        this.config = config;
    }

    @Provides
    DriverLoginContract.Model provideRepository(ApiClientHolder remote, SessionHolder local) {
        // Each call constructs a separate model, and nothing here keeps it.
        return new DriverLoginModel(remote, local);
    }

    @Provides
    DriverLoginContract.View2 provideConfig() {
        return this.config;
    }
}
