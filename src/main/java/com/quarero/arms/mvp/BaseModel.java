package com.quarero.arms.mvp;

/**
 * A model holds the service and cache managers it reads and writes through.
 */
public class BaseModel<S, C> {

    protected S mServiceManager;
    protected C mCacheManager;

    public BaseModel(S serviceManager, C cacheManager) {
        this.mServiceManager = serviceManager;
        this.mCacheManager = cacheManager;
    }

    public void onDestroy() {
        mServiceManager = null;
        mCacheManager = null;
    }
}
