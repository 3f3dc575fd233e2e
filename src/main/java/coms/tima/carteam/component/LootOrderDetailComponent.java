/*
 * Dagger component interface; a built instance fills the injectable members of each
 * LootOrderDetailActivity handed to its inject method, on every call.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.AssignModule;
import coms.tima.carteam.view.activity.LootOrderDetailActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and AssignModule to inject LootOrderDetailActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        AssignModule.class
})
public interface LootOrderDetailComponent {
    void inject(LootOrderDetailActivity lootOrderDetailActivity);
}
