/*
 * Dagger component that injects MainQueryFragment with bindings from MainQueryModule plus those
 * AppComponent exposes, under activity scope.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.MainQueryModule;
import com.quarero.jmc.core.view.fragment.MainQueryFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainQueryModule.class)
public interface MainQueryComponent {
    void inject(MainQueryFragment fragment);
}
