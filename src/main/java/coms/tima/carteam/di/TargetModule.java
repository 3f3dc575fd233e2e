/*
 * Dagger module for DriverLocationContract: it stores one view from its constructor and provides
 * it, and builds a TeamLocationPresenter as the contract's Model from the remote and session
 * holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.DriverLocationContract;
import coms.tima.carteam.model.TeamLocationPresenter;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.Module;
import dagger.Provides;

@Module
public class TargetModule {


    private DriverLocationContract.View2 config;
    public TargetModule(DriverLocationContract.View2 config) {
        this.config = config;
    }

    @Provides
    DriverLocationContract.Model provideRepository(ApiClientHolder remote, SessionHolder local) {
        // A fresh instance is constructed on every call.
        return new TeamLocationPresenter(remote, local);
    }

    @Provides
    DriverLocationContract.View2 provideConfig() {
        return this.config;
    }
}
