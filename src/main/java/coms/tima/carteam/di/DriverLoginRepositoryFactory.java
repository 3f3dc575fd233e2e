/*
 * Creates DriverLoginContract.Model instances for Dagger by reading an ApiClientHolder and a
 * SessionHolder from their providers and passing them to DriverLoginModule.provideRepository. The
 * module builds a fresh DriverLoginModel for every call, so each get returns a new object. If the
 * module returns null, a NullPointerException is thrown.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.DriverLoginContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverLoginRepositoryFactory implements Factory<DriverLoginContract.Model> {
    private final DriverLoginModule module;
    private final Provider<ApiClientHolder> remoteProvider;
    private final Provider<SessionHolder> localProvider;

    /**
     * The asserts run only when assertions are enabled; without them, nulls are accepted here and
     * fail at the first get.
     */
    public DriverLoginRepositoryFactory(DriverLoginModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        assert module != null;
        this.module = module;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public static Factory<DriverLoginContract.Model> create(DriverLoginModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        return new DriverLoginRepositoryFactory(module, remoteProvider, localProvider);
    }

    public DriverLoginContract.Model provideRepository() {
        // The remote provider is read before the local one, because Java evaluates arguments left
        // to right.
        return Preconditions.checkNotNull(module.provideRepository(remoteProvider.get(), localProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public DriverLoginContract.Model get() {
        return provideRepository();
    }
}
