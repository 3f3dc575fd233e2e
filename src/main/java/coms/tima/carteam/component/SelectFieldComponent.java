/*
 * Dagger component interface with one inject method; each call sets the injectable members of the
 * SelectFeildActivity instance it is given.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.EmptyModule;
import coms.tima.carteam.view.activitybind.SelectFeildActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and EmptyModule to inject SelectFeildActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        EmptyModule.class
})
public interface SelectFieldComponent {
    void inject(SelectFeildActivity selectFeildActivity);
}
