/*
 * Produces DriverBehaviorContract.Model objects for Dagger: on each get it fetches an
 * ApiClientHolder and a SessionHolder from their providers and hands them to
 * DriverBehaviorModule.provideRepository. The module creates a new DriverBehaviorModel every time,
 * so repeated gets give separate instances. A null return from the module is rejected with a
 * NullPointerException.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.DriverBehaviorContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverBehaviorRepositoryFactory implements Factory<DriverBehaviorContract.Model> {
    private final DriverBehaviorModule module;
    private final Provider<ApiClientHolder> remoteProvider;
    private final Provider<SessionHolder> localProvider;

    /**
     * The assert checks fire only when assertions are enabled; otherwise a null argument is stored
     * and surfaces on the first get.
     */
    public DriverBehaviorRepositoryFactory(DriverBehaviorModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        assert module != null;
        this.module = module;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public static Factory<DriverBehaviorContract.Model> create(DriverBehaviorModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        return new DriverBehaviorRepositoryFactory(module, remoteProvider, localProvider);
    }

    public DriverBehaviorContract.Model provideRepository() {
        // Arguments are evaluated left to right, so the remote provider is called before the local
        // provider.
        return Preconditions.checkNotNull(module.provideRepository(remoteProvider.get(), localProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public DriverBehaviorContract.Model get() {
        return provideRepository();
    }
}
