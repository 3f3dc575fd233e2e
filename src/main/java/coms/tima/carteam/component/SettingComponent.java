package coms.tima.carteam.component;

import coms.tima.carteam.di.SettingModule;
import coms.tima.carteam.view.fragment.SettingFragment;

import dagger.Component;

/**
 * Requires AppComponent2 and SettingModule to inject SettingFragment.
 */
@Component(dependencies = AppComponent2.class, modules = {
        SettingModule.class
})
public interface SettingComponent {
    void inject(SettingFragment settingFragment);
}
