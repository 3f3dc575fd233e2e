/*
 * Creates DriverLocationContract.Model instances for Dagger by pulling an ApiClientHolder and a
 * SessionHolder from their providers and passing both to TargetModule.provideRepository. Since the
 * module builds a new TeamLocationPresenter per call, each get returns a separate object. If the
 * module returns null, a NullPointerException is thrown.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.DriverLocationContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TargetRepositoryFactory implements Factory<DriverLocationContract.Model> {
    private final TargetModule module;
    private final Provider<ApiClientHolder> remoteProvider;
    private final Provider<SessionHolder> localProvider;

    /**
     * The asserts fire only when assertions are enabled; otherwise null arguments are stored and
     * fail on the first get.
     */
    public TargetRepositoryFactory(TargetModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        assert module != null;
        this.module = module;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public static Factory<DriverLocationContract.Model> create(TargetModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        return new TargetRepositoryFactory(module, remoteProvider, localProvider);
    }

    public DriverLocationContract.Model provideRepository() {
        // Left-to-right argument evaluation means the remote provider is queried before the local
        // one.
        return Preconditions.checkNotNull(module.provideRepository(remoteProvider.get(), localProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DriverLocationContract.Model get() {
        return provideRepository();
    }
}
