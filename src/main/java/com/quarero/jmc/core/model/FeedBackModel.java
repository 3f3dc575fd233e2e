/*
 * Submits one feedback entry for a vehicle by posting a FeedbackRequest through the shared
 * CommonServiceDalegate; the outcome reaches only the callback passed in.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.FeedBackContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.FeedbackRequest;
import com.quarero.jmc.core.model.entity.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * @Package com.quarero.jmc.core.model
 */
public class FeedBackModel extends BaseModel<ServiceManager, CacheManager> implements FeedBackContract.Model {
    private CommonServiceDalegate mCommonServiceDalegate;
    private CommonCache mCommonCache;

    {
        // Runs right after the super(...) call, reading the managers inherited from BaseModel.
        mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        mCommonCache = mCacheManager.getCommonCache();
    }

    public FeedBackModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public void feedBack(String vin, String content,String type,BaseResponseCallback<BaseResponse> callback) {
        // Left empty, so the post carries no query parameters, only the request body.
        Map<String, String> map = new HashMap<>();
        FeedbackRequest request = new FeedbackRequest();
        request.setVin(vin);
        request.setContent(content);
        request.setType(type);
        // The client type is fixed to "USER_APP" on every submission; callers cannot set it.
        request.setClientType("USER_APP");
        mCommonServiceDalegate.executePostEntity("feedback/opinion/addOpinion", map, request,
                callback);
    }
}
