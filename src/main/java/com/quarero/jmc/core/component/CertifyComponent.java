/*
 * Dagger component under ActivityScope that injects CertifyServiceActivity from CertifyModule
 * bindings plus those AppComponent exposes.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.CertifyModule;
import com.quarero.jmc.core.view.activity.CertifyServiceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CertifyModule.class)
public interface CertifyComponent {

    void inject(CertifyServiceActivity activity);
}
