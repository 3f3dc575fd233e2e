/*
 * Dagger component that serves both vehicle activities from one VehiclesModule, so they share the
 * module's bindings and AppComponent's.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.VehiclesModule;
import com.quarero.jmc.core.view.activity.VehiclesEditorActivity;
import com.quarero.jmc.core.view.activity.VehiclesSelectActivity;

import dagger.Component;

/**
 * @Dagger代码生成工具，关联Activity和Module
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VehiclesModule.class)
public interface VehiclesComponent {
    void inject(VehiclesEditorActivity activity);
    /**
     * The overload is chosen by the static type of the argument, and each call fills only that
     * activity.
     */
    void inject(VehiclesSelectActivity activity);
}
