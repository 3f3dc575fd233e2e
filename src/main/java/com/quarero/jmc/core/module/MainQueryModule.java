/*
 * Makes the MainQuery view handed to the constructor, and a MainQueryModel created from the
 * injected ServiceManager and CacheManager, available to a Dagger component. The view must be
 * supplied before that component is built.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.MainQueryContract;
import com.quarero.jmc.core.model.MainQueryModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the MainQuery screens; both are activity-scoped.
 */
@Module
public class MainQueryModule {
    private MainQueryContract.View view;

    public MainQueryModule(MainQueryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainQueryContract.View provideMainQueryView() {
        // Passes back the constructor's reference unchanged. A null value is only rejected by the
        // view factory's null check.
        return this.view;
    }

    @ActivityScope
    @Provides
    MainQueryContract.Model provideMainQueryModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new MainQueryModel(serviceManager, cacheManager);
    }
}
