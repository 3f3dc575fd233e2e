/*
 * Pages messages of one msgType and lets the user delete one, delete several, or set one message's
 * status. The view refreshes the list, stops load-more, removes rows and marks a row read.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.MessageListResponse;

import java.util.HashSet;
import java.util.List;

public interface MessageCenterContract {
    public interface View extends BaseView {
        void updateRecyclerView(List<MessageListResponse.BasicMessage> list);

        void stopLoadMore();

        void removeMsgItem(int position);

        void removeMsgItems();

        void setItemRead(android.view.View view, int position);
    }

    public interface Model {
        void getMessageListByPage(String msgType, long pageNo, long pageSize, BaseResponseCallback<MessageListResponse> callback);

        void deleteMessage(long id, BaseResponseCallback<BaseResponse> callback);

        void setMessageStatus(long id, BaseResponseCallback<BaseResponse> callback);

        /**
         * Bulk delete takes a HashSet of ids, so a duplicate id is held once. pageNo and pageSize
         * above are long, not int as in EFenceContract.
         */
        void deleteMultiMessage(HashSet<Long> ids, BaseResponseCallback<BaseResponse> callback);
    }
}
