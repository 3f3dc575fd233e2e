/*
 * Dagger module for editing a work order: it holds the view supplied at construction and satisfies
 * WorkOrderEditContract.Model with a WorkOrderDetailPresenter built from the injected holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderEditContract;
import coms.tima.carteam.model.WorkOrderDetailPresenter;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.Module;
import dagger.Provides;

@Module
public class WorkOrderEditModule {
    private WorkOrderEditContract.View2 config;

    public WorkOrderEditModule(WorkOrderEditContract.View2 config) {
        this.config = config;
    }

    /**
     * Unscoped, so each injection gets a new WorkOrderDetailPresenter.
     */
    @Provides
    WorkOrderEditContract.Model provideService(ApiClientHolder clientHolder, SessionHolder configHolder) {
        return new WorkOrderDetailPresenter(clientHolder, configHolder);
    }

    @Provides
    WorkOrderEditContract.View2 provideConfig() {
        return config;
    }
}
