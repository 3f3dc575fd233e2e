/*
 * Lets the activity pass its Certify view to Dagger through the constructor, and builds a
 * CertifyModel from the ServiceManager and CacheManager provided by the component.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.CertifyContract;
import com.quarero.jmc.core.model.CertifyModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the Certify screens; both are activity-scoped.
 */
@Module
public class CertifyModule {
    private CertifyContract.View view;

    public CertifyModule(CertifyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CertifyContract.View provideCertifyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CertifyContract.Model provideCertifyModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new CertifyModel(serviceManager, cacheManager);
    }
}
