/*
 * Dagger component that injects RegitsterActivity with bindings from RegisterModule plus those
 * AppComponent exposes, activity-scoped.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.RegisterModule;
import com.quarero.jmc.core.view.activity.RegitsterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegitsterActivity activity);
}
