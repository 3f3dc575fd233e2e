/*
 * Binds the Login view given to the constructor and a new LoginModel made from the injected
 * ServiceManager and CacheManager, so a Dagger component can inject both.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.LoginContract;
import com.quarero.jmc.core.model.LoginModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the Login screens; both are activity-scoped.
 */
@Module
public class LoginModule {
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new LoginModel(serviceManager, cacheManager);
    }
}
