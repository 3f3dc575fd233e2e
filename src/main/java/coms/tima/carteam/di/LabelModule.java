/*
 * Dagger module for the label screen that holds the view given at construction and satisfies
 * LabelContract.Model with a VehicleInfoPresenter built from the injected holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.LabelContract;
import coms.tima.carteam.model.VehicleInfoPresenter;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.Module;
import dagger.Provides;

@Module
public class LabelModule {
    private LabelContract.View2 config;

    public LabelModule(LabelContract.View2 config) {
        this.config = config;
    }

    /**
     * Unscoped, so every injection creates its own VehicleInfoPresenter.
     */
    @Provides
    LabelContract.Model provideService(ApiClientHolder clientHolder, SessionHolder configHolder) {
        return new VehicleInfoPresenter(clientHolder, configHolder);
    }

    @Provides
    LabelContract.View2 provideConfig() {
        return config;
    }
}
