/*
 * Builds a model on BaseModel. When constructed, it takes the common service delegate from the
 * service manager and the common cache from the cache manager and keeps both in fields.
 */
package com.velranor.apppro.window.utils;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;

public class CarInfoModel extends BaseModel<ServiceManager, CacheManager> {
    private CommonServiceDalegate mCommonServiceDalegate;
    private CommonCache mCommonCache;

    public CarInfoModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);

        mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        mCommonCache = mCacheManager.getCommonCache();
    }

}
