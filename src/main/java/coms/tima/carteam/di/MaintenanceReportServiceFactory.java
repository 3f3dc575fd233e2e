/*
 * Dagger factory for MaintenanceReportContract.Model: each get call obtains an ApiClientHolder and
 * a SessionHolder from the providers and passes them to MaintenanceReportModule.provideService,
 * which constructs a new MaintenanceModel; the constructor and create only store the references.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.MaintenanceReportContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaintenanceReportServiceFactory implements Factory<MaintenanceReportContract.Model> {
    private final MaintenanceReportModule module;
    private final Provider<ApiClientHolder> clientProvider;
    private final Provider<SessionHolder> configProvider;

    public MaintenanceReportServiceFactory(
            MaintenanceReportModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        // Active only when JVM assertions are enabled; otherwise a null argument surfaces as a
        // NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public MaintenanceReportContract.Model get() {
        return provideService();
    }

    public static Factory<MaintenanceReportContract.Model> create(
            MaintenanceReportModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        return new MaintenanceReportServiceFactory(module, clientProvider, configProvider);
    }

    public MaintenanceReportContract.Model provideService() {
        // A null from the module is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideService(clientProvider.get(), configProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
