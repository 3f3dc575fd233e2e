/*
 * Dagger component that injects PinFingerActivity from PinFingerModule and AppComponent's exposed
 * bindings.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.PinFingerModule;
import com.quarero.jmc.core.view.activity.PinFingerActivity;

import dagger.Component;

/**
 * @Dagger代码生成工具，关联Activity和Module
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PinFingerModule.class)
public interface PinFingerComponent {
    void inject(PinFingerActivity activity);
}
