/*
 * Dagger component that injects EngineSettingActivity using bindings from EngineSettingModule and
 * those AppComponent exposes.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.EngineSettingModule;
import com.quarero.jmc.core.view.activity.EngineSettingActivity;

import dagger.Component;

/**
 * @Dagger代码生成工具，关联Activity和Module
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EngineSettingModule.class)
public interface EngineSettingComponent {
    void inject(EngineSettingActivity activity);
}
