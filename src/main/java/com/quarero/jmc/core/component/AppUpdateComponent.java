/*
 * Injects the update activity from AppUpdateModule's bindings plus the objects the application
 * graph exposes.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.AppUpdateModule;
import com.quarero.jmc.core.view.activity.UpdateActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AppUpdateModule.class)
public interface AppUpdateComponent {
    void inject(UpdateActivity activity);
}
