/*
 * Keeps the ResetPwd view passed to the constructor and provides it, together with a new
 * ResetPwdModel built from the container's ServiceManager and CacheManager; both bindings are
 * activity-scoped, so one of each exists per scoped component.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.ResetPwdContract;
import com.quarero.jmc.core.model.ResetPwdModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the ResetPwd screens; both are activity-scoped.
 */
@Module
public class ResetPwdModule {
    /**
     * Only the constructor sets this; a null value makes the view factory's null check throw.
     */
    private ResetPwdContract.View view;

    public ResetPwdModule(ResetPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ResetPwdContract.View provideResetPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ResetPwdContract.Model provideResetPwdModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new ResetPwdModel(serviceManager, cacheManager);
    }
}
