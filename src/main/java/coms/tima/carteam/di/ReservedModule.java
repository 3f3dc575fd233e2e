/*
 * Dagger module for ReservedContract: it keeps the view supplied at construction and provides it,
 * and builds a SpareModel from the remote and session holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.ReservedContract;
import coms.tima.carteam.model.SpareModel;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.Module;
import dagger.Provides;

@Module
public class ReservedModule {


    private ReservedContract.View2 config;
    public ReservedModule(ReservedContract.View2 config) {
        this.config = config;
    }

    @Provides
    ReservedContract.Model provideRepository(ApiClientHolder remote, SessionHolder local) {
        // A fresh model is built on every call.
        return new SpareModel(remote, local);
    }

    @Provides
    ReservedContract.View2 provideConfig() {
        return this.config;
    }
}
