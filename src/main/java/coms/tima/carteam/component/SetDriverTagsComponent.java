/*
 * Dagger component interface; calling inject on a built instance fills the injectable members of
 * the SetDriverTagsActivity passed in.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.LabelModule;
import coms.tima.carteam.view.activitybind.SetDriverTagsActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and LabelModule to inject SetDriverTagsActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        LabelModule.class
})
public interface SetDriverTagsComponent {
    void inject(SetDriverTagsActivity setDriverTagsActivity);
}
