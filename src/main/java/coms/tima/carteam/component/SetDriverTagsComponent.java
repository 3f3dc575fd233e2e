package coms.tima.carteam.component;

import coms.tima.carteam.di.SetDriverTagsModule;
import coms.tima.carteam.view.activitybind.SetDriverTagsActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and SetDriverTagsModule to inject SetDriverTagsActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        SetDriverTagsModule.class
})
public interface SetDriverTagsComponent {
    void inject(SetDriverTagsActivity setDriverTagsActivity);
}
