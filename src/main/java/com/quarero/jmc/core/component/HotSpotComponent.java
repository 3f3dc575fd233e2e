/*
 * Dagger component that injects HotSpotActivity with bindings from HotSpotModule plus those
 * AppComponent exposes, activity-scoped.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.HotSpotModule;
import com.quarero.jmc.core.view.activity.HotSpotActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HotSpotModule.class)
public interface HotSpotComponent {
    void inject(HotSpotActivity activity);
}
