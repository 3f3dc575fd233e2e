/*
 * Builds WorkOrderUploadContract.Model objects for Dagger by taking an ApiClientHolder and a
 * SessionHolder from their providers and passing them to SourceModule.provideRepository. The
 * module constructs a new WorkOrderReceivePresenter for every call, so each get returns a distinct
 * object. A null result from the module raises a NullPointerException.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderUploadContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceRepositoryFactory implements Factory<WorkOrderUploadContract.Model> {
    private final SourceModule module;
    private final Provider<ApiClientHolder> remoteProvider;
    private final Provider<SessionHolder> localProvider;

    /**
     * The asserts run only when assertions are enabled; without them, null arguments are stored
     * and fail on the first get.
     */
    public SourceRepositoryFactory(SourceModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        assert module != null;
        this.module = module;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public static Factory<WorkOrderUploadContract.Model> create(SourceModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        return new SourceRepositoryFactory(module, remoteProvider, localProvider);
    }

    public WorkOrderUploadContract.Model provideRepository() {
        // Java evaluates arguments left to right, so the remote provider is read before the local
        // one.
        return Preconditions.checkNotNull(module.provideRepository(remoteProvider.get(), localProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public WorkOrderUploadContract.Model get() {
        return provideRepository();
    }
}
