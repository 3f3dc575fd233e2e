/*
 * Dagger factory for WorkOrderContract.Model: each get call pulls an ApiClientHolder and a
 * SessionHolder from the providers, in that order, and passes them to
 * WorkOrderModule.provideService, which returns a new WorkOrderModel; the constructor and create
 * only keep references.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkOrderServiceFactory implements Factory<WorkOrderContract.Model> {
    private final WorkOrderModule module;
    private final Provider<ApiClientHolder> clientProvider;
    private final Provider<SessionHolder> configProvider;

    public WorkOrderServiceFactory(
            WorkOrderModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        // These asserts run only with JVM assertions enabled, so a null argument normally fails
        // later, in get.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public WorkOrderContract.Model get() {
        return provideService();
    }

    public static Factory<WorkOrderContract.Model> create(
            WorkOrderModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        return new WorkOrderServiceFactory(module, clientProvider, configProvider);
    }

    public WorkOrderContract.Model provideService() {
        // A null result becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideService(clientProvider.get(), configProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
