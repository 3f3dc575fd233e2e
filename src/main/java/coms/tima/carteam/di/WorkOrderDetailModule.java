/*
 * Dagger module for WorkOrderDetailContract: it stores one view from its constructor and provides
 * it unchanged, and builds a WorkOrderDetailModel from the injected remote and session holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderDetailContract;
import coms.tima.carteam.model.WorkOrderDetailModel;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.Module;
import dagger.Provides;

@Module
public class WorkOrderDetailModule {


    private WorkOrderDetailContract.View2 config;
    public WorkOrderDetailModule(WorkOrderDetailContract.View2 config) {
        this.config = config;
    }

    @Provides
    WorkOrderDetailContract.Model provideRepository(ApiClientHolder remote, SessionHolder local) {
        // A new model is constructed on every call, and the module holds no reference to it.
        return new WorkOrderDetailModel(remote, local);
    }

    @Provides
    WorkOrderDetailContract.View2 provideConfig() {
        return this.config;
    }
}
