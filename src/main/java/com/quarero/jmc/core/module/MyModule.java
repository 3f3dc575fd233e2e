/*
 * Supplies two Dagger bindings: the My view given at construction, and a MyModel created from the
 * injected ServiceManager and CacheManager.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.MyContract;
import com.quarero.jmc.core.model.MyModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the My screens; both are activity-scoped.
 */
@Module
public class MyModule {
    private MyContract.View view;

    public MyModule(MyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyContract.View provideMyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyContract.Model provideMyModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new MyModel(serviceManager, cacheManager);
    }
}
