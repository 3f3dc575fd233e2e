package coms.tima.carteam.component;

import coms.tima.carteam.di.SelectFieldModule;
import coms.tima.carteam.view.activitybind.SelectFeildActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and SelectFieldModule to inject SelectFeildActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        SelectFieldModule.class
})
public interface SelectFieldComponent {
    void inject(SelectFeildActivity selectFeildActivity);
}
