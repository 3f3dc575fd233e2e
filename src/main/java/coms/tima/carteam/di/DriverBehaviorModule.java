/*
 * Dagger module for DriverBehaviorContract that stores one view from its constructor and provides
 * it, and creates a DriverBehaviorModel from the injected remote and session holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.DriverBehaviorContract;
import coms.tima.carteam.model.DriverBehaviorModel;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.Module;
import dagger.Provides;

@Module
public class DriverBehaviorModule {


    private DriverBehaviorContract.View2 config;
    public DriverBehaviorModule(DriverBehaviorContract.View2 config) {
        this.config = config;
    }

    @Provides
    DriverBehaviorContract.Model provideRepository(ApiClientHolder remote, SessionHolder local) {
        // A new model is built per call, so the module holds no reference to it.
        return new DriverBehaviorModel(remote, local);
    }

    @Provides
    DriverBehaviorContract.View2 provideConfig() {
        return this.config;
    }
}
