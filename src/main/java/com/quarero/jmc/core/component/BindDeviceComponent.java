/*
 * Injects the device-binding activity from BindDeviceModule plus the application graph's exposed
 * objects, within activity scope.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.BindDeviceModule;
import com.quarero.jmc.core.view.activity.BindDeviceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindDeviceModule.class)
public interface BindDeviceComponent {
    void inject(BindDeviceActivity activity);
}
