package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.DriverAnalysisModule;

import dagger.Component;

/**
 * @Dagger代码生成工具，关联Activity和Module
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DriverAnalysisModule.class)
public interface DriverAnalysisComponent {
}
