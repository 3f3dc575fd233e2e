package com.quarero.jmc.core.module;

import com.quarero.jmc.core.model.api.cache.CommonCache;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the caches of the module. CommonCache declares no cached calls yet.
 */
@Module
public class CacheModule {

    @Singleton
    @Provides
    public CommonCache provideCommonCache() {
        return new CommonCache() {
        };
    }
}
