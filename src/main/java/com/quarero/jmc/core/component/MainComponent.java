/*
 * Dagger component that injects MainActivity with bindings from MainModule plus those AppComponent
 * exposes, activity-scoped.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.MainModule;
import com.quarero.jmc.core.view.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
