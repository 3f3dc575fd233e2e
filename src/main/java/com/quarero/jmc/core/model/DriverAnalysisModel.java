/*
 * Holds only a service delegate taken from the inherited service manager and declares no request
 * methods, so it adds nothing beyond what BaseModel provides.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.DriverAnalysisContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;

public class DriverAnalysisModel extends BaseModel<ServiceManager, CacheManager> implements DriverAnalysisContract.Model {

    /**
     * Assigned once the super constructor has returned.
     */
    private CommonServiceDalegate mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();

    public DriverAnalysisModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }
}
