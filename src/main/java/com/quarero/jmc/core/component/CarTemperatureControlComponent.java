/*
 * One activity-scoped graph built from CarTemperatureControlModule serves two temperature
 * activities, and each inject overload fills one of them from the same module bindings.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.CarTemperatureControlModule;
import com.quarero.jmc.core.view.activity.TemperatureControlActivity;
import com.quarero.jmc.core.view.activity.AirTemperatureControlActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CarTemperatureControlModule.class)
public interface CarTemperatureControlComponent {
    void inject(TemperatureControlActivity activity);
    void inject(AirTemperatureControlActivity activity);
}
