/*
 * Dagger component on AppComponent that injects both EFenceEditActivity and EFenceActivity, so
 * both screens draw on EFenceModule; scoped bindings live as long as the component instance that
 * injects them.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.EFenceModule;
import com.quarero.jmc.core.view.activity.EFenceEditActivity;
import com.quarero.jmc.core.view.activity.EFenceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EFenceModule.class)
public interface EFenceComponent {
    void inject(EFenceEditActivity activity);
    void inject(EFenceActivity activity);
}
