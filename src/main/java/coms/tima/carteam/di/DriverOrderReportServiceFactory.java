/*
 * Dagger factory for DriverOrderReportContract.Model: the constructor and create only store the
 * module and two providers, and each get call asks the providers for an ApiClientHolder and a
 * SessionHolder and passes them to the module, producing a new DriverOrderReportModel per call.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.DriverOrderReportContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverOrderReportServiceFactory implements Factory<DriverOrderReportContract.Model> {
    private final DriverOrderReportModule module;
    private final Provider<ApiClientHolder> clientProvider;
    private final Provider<SessionHolder> configProvider;

    public DriverOrderReportServiceFactory(
            DriverOrderReportModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        // These asserts are skipped unless JVM assertions are enabled, so a null argument normally
        // shows up only when get runs.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public DriverOrderReportContract.Model get() {
        return provideService();
    }

    public static Factory<DriverOrderReportContract.Model> create(
            DriverOrderReportModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        return new DriverOrderReportServiceFactory(module, clientProvider, configProvider);
    }

    public DriverOrderReportContract.Model provideService() {
        // Rejects a null model with a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideService(clientProvider.get(), configProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
