/*
 * Stores the Register view passed at construction and provides it, plus a new RegisterModel
 * created from the ServiceManager and CacheManager that the container supplies; both are
 * activity-scoped, so each is made once per scoped component.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.RegisterContract;
import com.quarero.jmc.core.model.RegisterModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the Register screens; both are activity-scoped.
 */
@Module
public class RegisterModule {
    /**
     * Written only by the constructor; if null, the view factory's null check throws when the view
     * is requested.
     */
    private RegisterContract.View view;

    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model provideRegisterModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new RegisterModel(serviceManager, cacheManager);
    }
}
