/*
 * Hands a Dagger graph two bindings: the FeedBack view given to the constructor, and a
 * FeedBackModel built from the injected ServiceManager and CacheManager. The module must be built
 * with its view before the component that installs it.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.FeedBackContract;
import com.quarero.jmc.core.model.FeedBackModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the FeedBack screens; both are activity-scoped.
 */
@Module
public class FeedBackModule {
    private FeedBackContract.View view;

    public FeedBackModule(FeedBackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedBackContract.View provideFeedBackView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FeedBackContract.Model provideFeedBackModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new FeedBackModel(serviceManager, cacheManager);
    }
}
