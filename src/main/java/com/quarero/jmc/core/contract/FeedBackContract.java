/*
 * Sends feedback content and a type for a vin, and tells the view only that it succeeded, with no
 * response data passed on.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;

public interface FeedBackContract {

    public interface View extends BaseView {
        void onSuccess();
    }

    public interface Model {
        void feedBack(String vin, String content, String type,BaseResponseCallback<BaseResponse> callback);
    }

}
