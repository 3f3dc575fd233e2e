/*
 * Declares an ActivityScope component that injects DriverAnalysisMonthFragment, combining
 * DriverAnalysisMonthModule with bindings exposed by AppComponent.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.DriverAnalysisMonthModule;
import com.quarero.jmc.core.view.fragment.DriverAnalysisMonthFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DriverAnalysisMonthModule.class)
public interface DriverAnalysisMonthComponent {
    void inject(DriverAnalysisMonthFragment fragment);
}
