/*
 * Dagger component interface with a single inject method; calling it on an activity instance sets
 * that instance's injectable fields, and one built component can serve repeated calls.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.CarDriverBindModule;
import coms.tima.carteam.view.activitybind.CommonEntityDetilActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and CarDriverBindModule to inject CommonEntityDetilActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        CarDriverBindModule.class
})
public interface CommonEntityDetailComponent {
    void inject(CommonEntityDetilActivity commonEntityDetailActivity);
}
