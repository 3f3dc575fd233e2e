/*
 * Dagger component that injects ResetPasswordActivity from ResetPwdModule on top of AppComponent;
 * the PIN and password-change components reuse this module.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.ResetPwdModule;
import com.quarero.jmc.core.view.activity.ResetPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ResetPwdModule.class)
public interface ResetPwdComponent {
    void inject(ResetPasswordActivity activity);
}
