/*
 * Supplies WorkOrderInfosContract.Model to Dagger: each get takes an ApiClientHolder and a
 * SessionHolder from their providers and passes them to UploadModule.provideRepository. The module
 * builds a fresh WorkOrderListPresenter every time, so repeated gets give distinct objects. A null
 * result from the module is rejected with a NullPointerException.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderInfosContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadRepositoryFactory implements Factory<WorkOrderInfosContract.Model> {
    private final UploadModule module;
    private final Provider<ApiClientHolder> remoteProvider;
    private final Provider<SessionHolder> localProvider;

    /**
     * These asserts run only with assertions enabled; without them, nulls are stored here and fail
     * at the first get.
     */
    public UploadRepositoryFactory(UploadModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        assert module != null;
        this.module = module;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public static Factory<WorkOrderInfosContract.Model> create(UploadModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        return new UploadRepositoryFactory(module, remoteProvider, localProvider);
    }

    public WorkOrderInfosContract.Model provideRepository() {
        // The remote provider is read first, because Java evaluates arguments left to right.
        return Preconditions.checkNotNull(module.provideRepository(remoteProvider.get(), localProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public WorkOrderInfosContract.Model get() {
        return provideRepository();
    }
}
