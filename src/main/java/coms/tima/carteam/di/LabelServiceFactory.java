/*
 * Dagger factory for LabelContract.Model: the constructor and create only store the module and
 * providers, and each get call fetches an ApiClientHolder and a SessionHolder and hands them to
 * LabelModule.provideService, producing a new VehicleInfoPresenter each time.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.LabelContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelServiceFactory implements Factory<LabelContract.Model> {
    private final LabelModule module;
    private final Provider<ApiClientHolder> clientProvider;
    private final Provider<SessionHolder> configProvider;

    public LabelServiceFactory(
            LabelModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        // Evaluated only with JVM assertions enabled; in other runs a null argument surfaces later
        // as a NullPointerException inside get.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public LabelContract.Model get() {
        return provideService();
    }

    public static Factory<LabelContract.Model> create(
            LabelModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        return new LabelServiceFactory(module, clientProvider, configProvider);
    }

    public LabelContract.Model provideService() {
        // Guards against a null model with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideService(clientProvider.get(), configProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
