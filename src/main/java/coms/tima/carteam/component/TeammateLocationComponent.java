/*
 * Dagger component for TeammateLocationFragment; TeammateLocationComponentImpl implements it,
 * requiring both a TargetModule and an AppComponent2 at build time.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.TargetModule;
import coms.tima.carteam.view.fragment.TeammateLocationFragment;

import dagger.Component;

@Component(dependencies = AppComponent2.class, modules = {
        TargetModule.class
})

public interface TeammateLocationComponent {
    void inject(TeammateLocationFragment teammateLocationFragment);
}
