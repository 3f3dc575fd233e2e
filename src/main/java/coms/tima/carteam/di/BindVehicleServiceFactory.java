/*
 * Dagger factory for BindVehicleContract.Model that defers all work to get: each call pulls one
 * ApiClientHolder and one SessionHolder from the providers and hands them to
 * BindVehicleModule.provideService, which constructs a fresh BindVehicleModel. The constructor and
 * the static create only capture references.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.BindVehicleContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindVehicleServiceFactory implements Factory<BindVehicleContract.Model> {
    private final BindVehicleModule module;
    private final Provider<ApiClientHolder> clientProvider;
    private final Provider<SessionHolder> configProvider;

    public BindVehicleServiceFactory(
            BindVehicleModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        // Checked only when the JVM runs with assertions enabled; otherwise null providers are
        // caught no earlier than get.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public BindVehicleContract.Model get() {
        return provideService();
    }

    public static Factory<BindVehicleContract.Model> create(
            BindVehicleModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        return new BindVehicleServiceFactory(module, clientProvider, configProvider);
    }

    public BindVehicleContract.Model provideService() {
        // A null from the module is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideService(clientProvider.get(), configProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
