/*
 * Only wires the common service delegate and the cache out of the two managers, as the other
 * models do; this class declares no request methods of its own.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.PinManageContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;

public class PinManageModel extends BaseModel<ServiceManager, CacheManager> implements PinManageContract.Model
{
    private CommonServiceDalegate mCommonServiceDalegate;
    private CommonCache mCommonCache;

    public PinManageModel(ServiceManager serviceManager, CacheManager cacheManager)
    {
        super(serviceManager, cacheManager);

        mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        mCommonCache = mCacheManager.getCommonCache();
    }
}
