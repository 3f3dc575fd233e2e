/*
 * Dagger component that serves two targets, an activity and a fragment, from
 * DriverAnalysisRecentlyModule and AppComponent's exposed bindings. Scoped bindings last as long
 * as this component instance.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.DriverAnalysisRecentlyModule;
import com.quarero.jmc.core.view.activity.DriverAnalysisActivity;
import com.quarero.jmc.core.view.fragment.DriverAnalysisRecentlyFragment;

import dagger.Component;

/**
 * @Dagger代码生成工具，关联Activity和Module
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DriverAnalysisRecentlyModule.class)
public interface DriverAnalysisRecentlyComponent {
    void inject(DriverAnalysisActivity activity);
    /**
     * Each overload fills only the object passed in, so the activity and the fragment each need
     * their own call.
     */
    void inject(DriverAnalysisRecentlyFragment fragment);
}
