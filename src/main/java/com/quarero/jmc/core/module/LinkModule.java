/*
 * Supplies the Link view handed to the constructor and a new LinkModel built from the injected
 * ServiceManager and CacheManager as Dagger bindings.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.LinkContract;
import com.quarero.jmc.core.model.LinkModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the Link screens; both are activity-scoped.
 */
@Module
public class LinkModule {
    private LinkContract.View view;

    public LinkModule(LinkContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LinkContract.View provideLinkView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LinkContract.Model provideLinkModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new LinkModel(serviceManager, cacheManager);
    }
}
