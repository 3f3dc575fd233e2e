/*
 * Dagger component that injects CarLocationActivity with bindings from LocationModule plus those
 * AppComponent exposes, activity-scoped.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.LocationModule;
import com.quarero.jmc.core.view.activity.CarLocationActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LocationModule.class)
public interface LocationComponent {
    void inject(CarLocationActivity activity);
}
