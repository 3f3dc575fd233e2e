/*
 * Dagger factory for LocationReportContract.Model that does all its work in get: each call asks
 * the two providers for an ApiClientHolder and a SessionHolder and passes them to
 * LocationReportModule.provideService, which returns a new DriverLocationSyncModel. The
 * constructor and create only store references.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.LocationReportContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationReportServiceFactory implements Factory<LocationReportContract.Model> {
    private final LocationReportModule module;
    private final Provider<ApiClientHolder> clientProvider;
    private final Provider<SessionHolder> configProvider;

    public LocationReportServiceFactory(
            LocationReportModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        // These asserts run only with JVM assertions enabled, so normally a null argument is not
        // caught until get.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public LocationReportContract.Model get() {
        return provideService();
    }

    public static Factory<LocationReportContract.Model> create(
            LocationReportModule module, Provider<ApiClientHolder> clientProvider, Provider<SessionHolder> configProvider) {
        return new LocationReportServiceFactory(module, clientProvider, configProvider);
    }

    public LocationReportContract.Model provideService() {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideService(clientProvider.get(), configProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
