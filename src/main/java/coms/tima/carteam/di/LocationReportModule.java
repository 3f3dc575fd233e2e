/*
 * Dagger module for location reporting: it keeps the view passed to its constructor and builds a
 * DriverLocationSyncModel from the API client holder and session holder the graph injects.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.LocationReportContract;
import coms.tima.carteam.model.DriverLocationSyncModel;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.Module;
import dagger.Provides;

@Module
public class LocationReportModule {
    private LocationReportContract.View2 config;

    public LocationReportModule(LocationReportContract.View2 config) {
        this.config = config;
    }

    /**
     * Unscoped, so each injection gets a fresh model instance.
     */
    @Provides
    LocationReportContract.Model provideService(ApiClientHolder clientHolder, SessionHolder configHolder) {
        return new DriverLocationSyncModel(clientHolder, configHolder);
    }

    @Provides
    LocationReportContract.View2 provideConfig() {
        return config;
    }
}
