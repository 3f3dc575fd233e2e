/*
 * Dagger module for WorkOrderUploadContract: it stores the view passed in and provides it, and
 * creates a WorkOrderReceivePresenter as the contract's Model from the remote and session holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderUploadContract;
import coms.tima.carteam.model.WorkOrderReceivePresenter;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.Module;
import dagger.Provides;

@Module
public class SourceModule {


    private WorkOrderUploadContract.View2 config;
    public SourceModule(WorkOrderUploadContract.View2 config) {
        this.config = config;
    }

    @Provides
    WorkOrderUploadContract.Model provideRepository(ApiClientHolder remote, SessionHolder local) {
        // A new instance is built on each call, and the module keeps no reference.
        return new WorkOrderReceivePresenter(remote, local);
    }

    @Provides
    WorkOrderUploadContract.View2 provideConfig() {
        return this.config;
    }
}
