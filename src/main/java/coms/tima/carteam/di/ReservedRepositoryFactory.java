/*
 * Supplies ReservedContract.Model to Dagger: each get pulls an ApiClientHolder and a SessionHolder
 * from their providers and calls ReservedModule.provideRepository with them. Because the module
 * builds a new SpareModel per call, gets never share an instance. A null from the module is turned
 * into a NullPointerException.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.ReservedContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservedRepositoryFactory implements Factory<ReservedContract.Model> {
    private final ReservedModule module;
    private final Provider<ApiClientHolder> remoteProvider;
    private final Provider<SessionHolder> localProvider;

    /**
     * These checks run only with assertions enabled; otherwise nulls are stored and fail on the
     * first get.
     */
    public ReservedRepositoryFactory(ReservedModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        assert module != null;
        this.module = module;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public static Factory<ReservedContract.Model> create(ReservedModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        return new ReservedRepositoryFactory(module, remoteProvider, localProvider);
    }

    public ReservedContract.Model provideRepository() {
        // Left-to-right evaluation means the remote provider is queried first.
        return Preconditions.checkNotNull(module.provideRepository(remoteProvider.get(), localProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public ReservedContract.Model get() {
        return provideRepository();
    }
}
