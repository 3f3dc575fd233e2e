/*
 * Produces WorkOrderDetailContract.Model objects for Dagger: each get pulls an ApiClientHolder and
 * a SessionHolder from their providers and passes them to WorkOrderDetailModule.provideRepository.
 * Because the module creates a fresh WorkOrderDetailModel per call, repeated gets never share an
 * instance. If the module returns null, a NullPointerException with a fixed message is thrown.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderDetailContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkOrderDetailRepositoryFactory implements Factory<WorkOrderDetailContract.Model> {
    private final WorkOrderDetailModule module;
    private final Provider<ApiClientHolder> remoteProvider;
    private final Provider<SessionHolder> localProvider;

    /**
     * These asserts run only with assertions enabled; without them, null arguments are accepted
     * and fail on the first get.
     */
    public WorkOrderDetailRepositoryFactory(WorkOrderDetailModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        assert module != null;
        this.module = module;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public static Factory<WorkOrderDetailContract.Model> create(WorkOrderDetailModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        return new WorkOrderDetailRepositoryFactory(module, remoteProvider, localProvider);
    }

    public WorkOrderDetailContract.Model provideRepository() {
        // Left-to-right argument evaluation means the remote provider is called before the local
        // provider.
        return Preconditions.checkNotNull(module.provideRepository(remoteProvider.get(), localProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public WorkOrderDetailContract.Model get() {
        return provideRepository();
    }
}
