/*
 * Dagger factory for AssignContract.Model: each get call fetches an ApiClientHolder and a
 * SessionHolder from their providers, in that order, and passes them to
 * AssignModule.provideService. Nothing is cached here, so repeated calls build a new model each
 * time unless a caller wraps this factory.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.AssignContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssignServiceFactory implements Factory<AssignContract.Model> {
    private final AssignModule module;
    private final Provider<ApiClientHolder> clientProvider;
    private final Provider<SessionHolder> configProvider;

    public AssignServiceFactory(
            AssignModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        // These asserts only fire with JVM assertions enabled, so in normal runs a null argument
        // surfaces as a NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public AssignContract.Model get() {
        return provideService();
    }

    public static Factory<AssignContract.Model> create(
            AssignModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        return new AssignServiceFactory(module, clientProvider, configProvider);
    }

    public AssignContract.Model provideService() {
        return Preconditions.checkNotNull(
                module.provideService(clientProvider.get(), configProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
