/*
 * Holds the PinFinger view handed in at construction and offers it to the injection container,
 * together with a new PinFingerModel built from the ServiceManager and CacheManager the container
 * supplies; both bindings are activity-scoped, so one of each is kept per scoped component.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.PinFingerContract;
import com.quarero.jmc.core.model.PinFingerModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the PinFinger screens; both are activity-scoped.
 */
@Module
public class PinFingerModule {
    /**
     * Set only by the constructor; if it is null, the view factory's null check throws when the
     * view is requested.
     */
    private PinFingerContract.View view;

    public PinFingerModule(PinFingerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PinFingerContract.View providePinFingerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PinFingerContract.Model providePinFingerModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new PinFingerModel(serviceManager, cacheManager);
    }
}
