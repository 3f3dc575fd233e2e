/*
 * Produces SpareContract.Model for Dagger: each get reads an ApiClientHolder and a SessionHolder
 * from their providers and passes them to SpareModule.provideRepository. The module makes a new
 * PlaceholderModel on every call, so gets do not share one. A null return from the module becomes
 * a NullPointerException.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.SpareContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpareRepositoryFactory implements Factory<SpareContract.Model> {
    private final SpareModule module;
    private final Provider<ApiClientHolder> remoteProvider;
    private final Provider<SessionHolder> localProvider;

    /**
     * These checks run only with assertions enabled; otherwise nulls are kept and fail at the
     * first get.
     */
    public SpareRepositoryFactory(SpareModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        assert module != null;
        this.module = module;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public static Factory<SpareContract.Model> create(SpareModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        return new SpareRepositoryFactory(module, remoteProvider, localProvider);
    }

    public SpareContract.Model provideRepository() {
        // Arguments are evaluated left to right, so the remote provider is called first.
        return Preconditions.checkNotNull(module.provideRepository(remoteProvider.get(), localProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public SpareContract.Model get() {
        return provideRepository();
    }
}
