/*
 * Dagger module for the loot order settings screen: it holds the view supplied at construction and
 * satisfies LootOrderSettingContract.Model with a GrabSettingsPresenter built from the injected
 * API client and session holders.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.LootOrderSettingContract;
import coms.tima.carteam.model.GrabSettingsPresenter;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import dagger.Module;
import dagger.Provides;

@Module
public class LootOrderSettingModule {
    private LootOrderSettingContract.View2 config;

    public LootOrderSettingModule(LootOrderSettingContract.View2 config) {
        this.config = config;
    }

    /**
     * Unscoped, so each injection builds a new presenter.
     */
    @Provides
    LootOrderSettingContract.Model provideService(ApiClientHolder clientHolder, SessionHolder configHolder) {
        return new GrabSettingsPresenter(clientHolder, configHolder);
    }

    @Provides
    LootOrderSettingContract.View2 provideConfig() {
        return config;
    }
}
