/*
 * Dagger component that injects FeedBackActivity with bindings from FeedBackModule plus those
 * AppComponent exposes, activity-scoped.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.FeedBackModule;
import com.quarero.jmc.core.view.activity.FeedBackActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedBackModule.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);
}
