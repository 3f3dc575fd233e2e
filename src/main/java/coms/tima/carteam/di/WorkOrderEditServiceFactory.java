/*
 * Dagger factory for WorkOrderEditContract.Model: the constructor and create only store the module
 * and providers, and each get call fetches an ApiClientHolder and a SessionHolder and hands them
 * to WorkOrderEditModule.provideService, producing a new WorkOrderDetailPresenter.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderEditContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkOrderEditServiceFactory implements Factory<WorkOrderEditContract.Model> {
    private final WorkOrderEditModule module;
    private final Provider<ApiClientHolder> clientProvider;
    private final Provider<SessionHolder> configProvider;

    public WorkOrderEditServiceFactory(WorkOrderEditModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        // Checked only with JVM assertions enabled; otherwise a null argument is first noticed
        // inside get.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public WorkOrderEditContract.Model get() {
        return provideService();
    }

    public static Factory<WorkOrderEditContract.Model> create(WorkOrderEditModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        return new WorkOrderEditServiceFactory(module, clientProvider, configProvider);
    }

    public WorkOrderEditContract.Model provideService() {
        // A null model is turned into a NullPointerException carrying the given message.
        return Preconditions.checkNotNull(module.provideService(clientProvider.get(), configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
