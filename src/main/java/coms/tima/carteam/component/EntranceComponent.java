package coms.tima.carteam.component;

import coms.tima.carteam.di.EntranceModule;
import coms.tima.carteam.view.activity.EntranceActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and EntranceModule to inject EntranceActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        EntranceModule.class
})
public interface EntranceComponent {
    void inject(EntranceActivity entranceActivity);
}
