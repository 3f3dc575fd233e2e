/*
 * Dagger factory for LootOrderSettingContract.Model: the constructor and create just keep the
 * module and two providers, and each get call pulls an ApiClientHolder and a SessionHolder and
 * passes them to the module, yielding a new GrabSettingsPresenter per call.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.LootOrderSettingContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LootOrderSettingServiceFactory implements Factory<LootOrderSettingContract.Model> {
    private final LootOrderSettingModule module;
    private final Provider<ApiClientHolder> clientProvider;
    private final Provider<SessionHolder> configProvider;

    public LootOrderSettingServiceFactory(
            LootOrderSettingModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        // Skipped unless JVM assertions are enabled, so a null argument usually fails only once
        // get is called.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public LootOrderSettingContract.Model get() {
        return provideService();
    }

    public static Factory<LootOrderSettingContract.Model> create(
            LootOrderSettingModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        return new LootOrderSettingServiceFactory(module, clientProvider, configProvider);
    }

    public LootOrderSettingContract.Model provideService() {
        // Turns a null model into a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideService(clientProvider.get(), configProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
