/*
 * Dagger module for the driver order report: it holds the view supplied at construction and builds
 * a DriverOrderReportModel from the API client holder and session holder that the graph injects.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.DriverOrderReportContract;
import coms.tima.carteam.model.DriverOrderReportModel;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.Module;
import dagger.Provides;

@Module
public class DriverOrderReportModule {
    private DriverOrderReportContract.View2 config;

    public DriverOrderReportModule(DriverOrderReportContract.View2 config) {
        this.config = config;
    }

    /**
     * Unscoped, so each injection constructs a new model.
     */
    @Provides
    DriverOrderReportContract.Model provideService(ApiClientHolder clientHolder, SessionHolder configHolder) {
        return new DriverOrderReportModel(clientHolder, configHolder);
    }

    @Provides
    DriverOrderReportContract.View2 provideConfig() {
        return config;
    }
}
