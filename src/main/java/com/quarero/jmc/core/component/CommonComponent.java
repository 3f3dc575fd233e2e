/*
 * Dagger component under ActivityScope that injects CommonActivity from CommonModule bindings plus
 * those AppComponent exposes.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.CommonModule;
import com.quarero.jmc.core.view.activity.CommonActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommonModule.class)
public interface CommonComponent {

    void inject(CommonActivity activity);
}
