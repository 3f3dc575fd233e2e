/*
 * Dagger component under ActivityScope that injects AutoControlFragment from AutoControlModule
 * bindings plus those AppComponent exposes.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.AutoControlModule;
import com.quarero.jmc.core.view.activity.AutoControlFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AutoControlModule.class)
public interface AutoControlComponent {

    void inject(AutoControlFragment fragment);
}
