package coms.tima.carteam.component;

import coms.tima.carteam.di.LootOrderDetailModule;
import coms.tima.carteam.view.activity.LootOrderDetailActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and LootOrderDetailModule to inject LootOrderDetailActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        LootOrderDetailModule.class
})
public interface LootOrderDetailComponent {
    void inject(LootOrderDetailActivity lootOrderDetailActivity);
}
