/*
 * Dagger module that keeps the EmptyContract view passed to its constructor and satisfies
 * EmptyContract.Model with a DriverPresenter built from the API client and session holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.EmptyContract;
import coms.tima.carteam.model.DriverPresenter;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.Module;
import dagger.Provides;

@Module
public class EmptyModule {
    private EmptyContract.View2 config;

    public EmptyModule(EmptyContract.View2 config) {
        this.config = config;
    }

    /**
     * Unscoped, so each injection gets a new DriverPresenter.
     */
    @Provides
    EmptyContract.Model provideService(ApiClientHolder clientHolder, SessionHolder configHolder) {
        return new DriverPresenter(clientHolder, configHolder);
    }

    @Provides
    EmptyContract.View2 provideConfig() {
        return config;
    }
}
