/*
 * Dagger component interface whose only inject method sets the injectable members of the
 * EntranceActivity passed in, using one built component instance.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.DriverLoginModule;
import coms.tima.carteam.view.activity.EntranceActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and DriverLoginModule to inject EntranceActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        DriverLoginModule.class
})
public interface EntranceComponent {
    void inject(EntranceActivity entranceActivity);
}
