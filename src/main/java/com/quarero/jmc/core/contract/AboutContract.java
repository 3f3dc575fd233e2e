/*
 * MVP contract for the version check. The Model asks for update data for a given apk version, and
 * the View gets the UpdateResponse.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.UpdateResponse;

public interface AboutContract {
    //model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model {
        /**
         * Returns nothing; the result reaches the caller only through the callback.
         */
        void checkVersion(String apkVersion, BaseResponseCallback<UpdateResponse> callback);
    }
    //View层定义接口，外部只需关心Presenter层提供的方法
    interface View extends BaseView {
        void updateVersion(UpdateResponse response);
    }
}
