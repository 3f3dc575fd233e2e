/*
 * Dagger module for work orders: it keeps the view passed to its constructor and builds a
 * WorkOrderModel from the API client holder and session holder the graph injects.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderContract;
import coms.tima.carteam.model.WorkOrderModel;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.Module;
import dagger.Provides;

@Module
public class WorkOrderModule {
    private WorkOrderContract.View2 config;

    public WorkOrderModule(WorkOrderContract.View2 config) {
        this.config = config;
    }

    /**
     * Unscoped, so each injection creates its own model.
     */
    @Provides
    WorkOrderContract.Model provideService(ApiClientHolder clientHolder, SessionHolder configHolder) {
        return new WorkOrderModel(clientHolder, configHolder);
    }

    @Provides
    WorkOrderContract.View2 provideConfig() {
        return config;
    }
}
