/*
 * Dagger component that fills the injected fields of DriverAnalysisWeekFragment, taking app-wide
 * bindings from AppComponent and screen bindings from DriverAnalysisWeekModule.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.DriverAnalysisWeekModule;
import com.quarero.jmc.core.view.fragment.DriverAnalysisWeekFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DriverAnalysisWeekModule.class)
public interface DriverAnalysisWeekComponent {
    void inject(DriverAnalysisWeekFragment fragment);
}
