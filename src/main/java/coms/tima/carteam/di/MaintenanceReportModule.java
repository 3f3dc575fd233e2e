/*
 * Dagger module for maintenance reports: it keeps the view given to its constructor and builds a
 * MaintenanceModel from the API client holder and session holder that the graph injects.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.MaintenanceReportContract;
import coms.tima.carteam.model.MaintenanceModel;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.Module;
import dagger.Provides;

@Module
public class MaintenanceReportModule {
    private MaintenanceReportContract.View2 config;

    public MaintenanceReportModule(MaintenanceReportContract.View2 config) {
        this.config = config;
    }

    /**
     * Unscoped, so every injection constructs a new model.
     */
    @Provides
    MaintenanceReportContract.Model provideService(ApiClientHolder clientHolder, SessionHolder configHolder) {
        return new MaintenanceModel(clientHolder, configHolder);
    }

    @Provides
    MaintenanceReportContract.View2 provideConfig() {
        return config;
    }
}
