/*
 * Builds VehicleInfoContract.Model instances for Dagger by fetching an ApiClientHolder and a
 * SessionHolder from their providers and handing both to VehicleInfoModule.provideRepository. The
 * module constructs a new CarMonitorModel every time, so each get yields a distinct model. A null
 * return from the module turns into a NullPointerException.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.VehicleInfoContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleInfoRepositoryFactory implements Factory<VehicleInfoContract.Model> {
    private final VehicleInfoModule module;
    private final Provider<ApiClientHolder> remoteProvider;
    private final Provider<SessionHolder> localProvider;

    /**
     * The asserts are checked only when assertions are enabled; otherwise a null argument is
     * stored and fails on the first get.
     */
    public VehicleInfoRepositoryFactory(VehicleInfoModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        assert module != null;
        this.module = module;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public static Factory<VehicleInfoContract.Model> create(VehicleInfoModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        return new VehicleInfoRepositoryFactory(module, remoteProvider, localProvider);
    }

    public VehicleInfoContract.Model provideRepository() {
        // Java evaluates arguments left to right, so the remote provider is queried before the
        // local one.
        return Preconditions.checkNotNull(module.provideRepository(remoteProvider.get(), localProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public VehicleInfoContract.Model get() {
        return provideRepository();
    }
}
