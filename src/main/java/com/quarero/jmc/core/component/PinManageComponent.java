/*
 * Dagger component that injects PinManageActivity from PinManageModule and AppComponent's exposed
 * bindings.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.PinManageModule;
import com.quarero.jmc.core.view.activity.PinManageActivity;

import dagger.Component;

/**
 * @Dagger代码生成工具，关联Activity和Module
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PinManageModule.class)
public interface PinManageComponent {
    void inject(PinManageActivity activity);
}
