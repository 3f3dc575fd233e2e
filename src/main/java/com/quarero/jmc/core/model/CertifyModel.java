/*
 * Sends a real-name certification. The caller builds the whole CertifyServiceRequest, and
 * addOnCertifyListener posts it unchanged as the entity body, with a null query map, through the
 * shared delegate.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.CertifyContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.CertifyServiceRequest;
import com.quarero.jmc.core.model.entity.response.CertifyResponse;

public class CertifyModel extends BaseModel<ServiceManager, CacheManager> implements CertifyContract.Model {

    //---------------服务相关--------------------
    private CommonServiceDalegate mCommonServiceDalegate;

    //---------------缓存相关--------------------
    private CommonCache mCommonCache;

    public CertifyModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        this.mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        this.mCommonCache = mCacheManager.getCommonCache();
    }

    @Override
    public void addOnCertifyListener(CertifyServiceRequest certifyServiceRequest, BaseResponseCallback<CertifyResponse> callback) {
        // No listener is registered here despite the method name; it makes one POST and leaves the
        // outcome to the callback.
        mCommonServiceDalegate.executePostEntity("tservice/personal/realNameReg", null, certifyServiceRequest, callback);
    }
}
