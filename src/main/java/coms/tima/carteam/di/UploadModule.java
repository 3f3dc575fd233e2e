/*
 * Dagger module for WorkOrderInfosContract: it stores the view passed in and provides it, and
 * builds a WorkOrderListPresenter as the contract's Model from the remote and session holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderInfosContract;
import coms.tima.carteam.model.WorkOrderListPresenter;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadModule {


    private WorkOrderInfosContract.View2 config;
    public UploadModule(WorkOrderInfosContract.View2 config) {
        this.config = config;
    }

    @Provides
    WorkOrderInfosContract.Model provideRepository(ApiClientHolder remote, SessionHolder local) {
        // A new instance is created for each call, and the module keeps no reference to it.
        return new WorkOrderListPresenter(remote, local);
    }

    @Provides
    WorkOrderInfosContract.View2 provideConfig() {
        return this.config;
    }
}
