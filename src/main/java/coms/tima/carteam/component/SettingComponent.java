/*
 * Dagger component interface whose inject method fills the injectable members of a
 * SettingFragment; one built instance can handle repeated calls.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.LootOrderSettingModule;
import coms.tima.carteam.view.fragment.SettingFragment;

import dagger.Component;

/**
 * Requires AppComponent2 and LootOrderSettingModule to inject SettingFragment.
 */
@Component(dependencies = AppComponent2.class, modules = {
        LootOrderSettingModule.class
})
public interface SettingComponent {
    void inject(SettingFragment settingFragment);
}
