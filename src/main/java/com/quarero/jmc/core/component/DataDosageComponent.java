/*
 * Dagger component that gives DataDosageActivity its dependencies, taking bindings from
 * DataDosageModule plus whatever AppComponent exposes.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.DataDosageModule;
import com.quarero.jmc.core.view.activity.DataDosageActivity;

import dagger.Component;

/**
 * @Dagger代码生成工具，关联Activity和Module
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DataDosageModule.class)
public interface DataDosageComponent {
    void inject(DataDosageActivity activity);
}
