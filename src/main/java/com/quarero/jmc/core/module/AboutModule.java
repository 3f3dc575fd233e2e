/*
 * Lets the activity hand its own view to Dagger through the constructor, and builds the About
 * model from the ServiceManager and CacheManager that the component supplies.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.AboutContract;
import com.quarero.jmc.core.model.AboutModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the About screens; both are activity-scoped.
 */
@Module
public class AboutModule {
    /**
     * Returned unchanged by provideAboutView; a null here only fails when the view is first
     * requested.
     */
    private AboutContract.View view;

    public AboutModule(AboutContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AboutContract.View provideAboutView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AboutContract.Model provideAboutModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new AboutModel(serviceManager, cacheManager);
    }
}
