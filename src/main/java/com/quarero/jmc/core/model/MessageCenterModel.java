/*
 * Model of the message centre that turns each screen action into one request on the shared
 * delegate: a GET for a page of messages and POSTs that mark one message read or delete one or
 * several. Single and multiple deletion hit the same path with the same ids key, differing only in
 * how many ids the value holds. Each result comes back through the callback the caller supplies.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.MessageCenterContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.MessageListResponse;

import java.util.HashSet;

import java.util.HashMap;
import java.util.Map;

/**
 * The message centre: pages of messages, read state and deletion.
 */
public class MessageCenterModel extends BaseModel<ServiceManager, CacheManager> implements MessageCenterContract.Model {

    private CommonServiceDalegate mCommonServiceDalegate;

    public MessageCenterModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        // Taken once from the service manager the base class holds; all four methods send through
        // it.
        this.mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
    }

    @Override
    public void getMessageListByPage(String msgType, long pageNo, long pageSize, BaseResponseCallback<MessageListResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("msgType", msgType);
        // Page number and size go as decimal text; for page 2 of 20 the values are "2" and "20".
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        mCommonServiceDalegate.executeGet("message-center/messageCenter/getMessageListByPage", params, callback);
    }

    @Override
    public void deleteMessage(long id, BaseResponseCallback<BaseResponse> callback) {
        Map<String, String> params = new HashMap<>();
        // A single id still goes under "ids", the key deleteMultiMessage fills with a comma-joined
        // list.
        params.put("ids", String.valueOf(id));
        mCommonServiceDalegate.executePostMap("message-center/messageCenter/deleteMessage", null, params, callback);
    }

    @Override
    public void setMessageStatus(long id, BaseResponseCallback<BaseResponse> callback) {
        Map<String, String> params = new HashMap<>();
        // Marking as read sends the key "id", singular, unlike deletion.
        params.put("id", String.valueOf(id));
        mCommonServiceDalegate.executePostMap("message-center/messageCenter/setMessageStatus", null, params, callback);
    }

    @Override
    public void deleteMultiMessage(HashSet<Long> ids, BaseResponseCallback<BaseResponse> callback) {
        // Joins the ids with commas and a separator only between entries: the set {3, 7} gives
        // "3,7" or "7,3", since a HashSet has no fixed order. An empty set gives an empty value,
        // which is still posted.
        StringBuilder idList = new StringBuilder();
        for (Long id : ids) {
            if (idList.length() > 0) {
                idList.append(",");
            }
            idList.append(id);
        }
        Map<String, String> params = new HashMap<>();
        params.put("ids", idList.toString());
        mCommonServiceDalegate.executePostMap("message-center/messageCenter/deleteMessage", null, params, callback);
    }
}
