/*
 * Dagger module for the assign screen: it keeps the view passed to its constructor and builds a
 * WorkOrderGrabModel from the injected API client and session holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.AssignContract;
import coms.tima.carteam.model.WorkOrderGrabModel;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.Module;
import dagger.Provides;

@Module
public class AssignModule {
    private AssignContract.View2 config;

    public AssignModule(AssignContract.View2 config) {
        this.config = config;
    }

    /**
     * Unscoped, so each request yields a new model instance.
     */
    @Provides
    AssignContract.Model provideService(ApiClientHolder clientHolder, SessionHolder configHolder) {
        return new WorkOrderGrabModel(clientHolder, configHolder);
    }

    @Provides
    AssignContract.View2 provideConfig() {
        return config;
    }
}
