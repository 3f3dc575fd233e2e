/*
 * Dagger component that injects MyActivity with bindings from MyModule plus those AppComponent
 * exposes, activity-scoped.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.MyModule;
import com.quarero.jmc.core.view.activity.MyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyModule.class)
public interface MyComponent {
    void inject(MyActivity activity);
}
