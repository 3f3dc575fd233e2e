/*
 * Injects the About activity, combining AboutModule's bindings with the objects the application
 * graph exposes.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.AboutModule;
import com.quarero.jmc.core.view.activity.AboutActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AboutModule.class)
public interface AboutComponent {
    void inject(AboutActivity activity);
}
