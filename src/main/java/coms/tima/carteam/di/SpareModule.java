/*
 * Dagger module for SpareContract: it keeps its constructor's view and provides it, and builds a
 * PlaceholderModel from the remote and session holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.SpareContract;
import coms.tima.carteam.model.PlaceholderModel;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.Module;
import dagger.Provides;

@Module
public class SpareModule {


    private SpareContract.View2 config;
    public SpareModule(SpareContract.View2 config) {
        this.config = config;
    }

    @Provides
    SpareContract.Model provideRepository(ApiClientHolder remote, SessionHolder local) {
        // Each call returns a newly built model.
        return new PlaceholderModel(remote, local);
    }

    @Provides
    SpareContract.View2 provideConfig() {
        return this.config;
    }
}
