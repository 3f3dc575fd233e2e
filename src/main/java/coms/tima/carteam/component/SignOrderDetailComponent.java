/*
 * Dagger component for SignOrderDetailActivity; SignOrderDetailComponentImpl implements it, and
 * its builder demands both a SourceModule and an AppComponent2.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.SourceModule;
import coms.tima.carteam.view.activity.SignOrderDetailActivity;

import dagger.Component;

@Component(dependencies = AppComponent2.class, modules = {
        SourceModule.class
})
public interface SignOrderDetailComponent {
    void inject(SignOrderDetailActivity signOrderDetailActivity);
}
