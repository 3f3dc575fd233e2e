/*
 * Injected singleton that receives one CommonCache through its constructor and hands that same
 * instance to every caller of getCommonCache.
 */
package com.quarero.jmc.core.model.api.cache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the caches the models read.
 */
@Singleton
public class CacheManager {

    private CommonCache mCommonCache;

    @Inject
    public CacheManager(CommonCache commonCache) {
        this.mCommonCache = commonCache;
    }

    public CommonCache getCommonCache() {
        return mCommonCache;
    }
}
