/*
 * Injects the window-control activity from CarWindowControlModule plus the application graph's
 * exposed objects, within activity scope.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.CarWindowControlModule;
import com.quarero.jmc.core.view.activity.CarWindowControlActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CarWindowControlModule.class)
public interface CarWindowControlComponent {
    void inject(CarWindowControlActivity activity);
}
