/*
 * Dagger component under ActivityScope that injects AutoDiagnoseFragment from AutoDiagnoseModule
 * bindings plus those AppComponent exposes.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.AutoDiagnoseModule;
import com.quarero.jmc.core.view.activity.AutoDiagnoseFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AutoDiagnoseModule.class)
public interface AutoDiagnoseComponent {

    void inject(AutoDiagnoseFragment fragment);
}
