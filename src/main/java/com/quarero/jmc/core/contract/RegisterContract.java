/*
 * Sends a registration carrying regkey, lid, vin, pin, uid and mid, and requests a verify code for
 * a phone with an smsType and randomStr.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.GetVerifyCodeResponse;

public interface RegisterContract {
    public interface View extends BaseView {
        void onGetVerifyCodeTick(int second);

    }

    public interface Model {
        void register(String regkey,
                      String lid,
                      String vin,
                      String pin,
                      String uid,
                      String mid,
                      BaseResponseCallback<BaseResponse> callback);

        /**
         * Answers with a GetVerifyCodeResponse, while register answers with a plain BaseResponse.
         */
        void getVerifyCodeIgnoreMobile(String phone, String smsType, String randomStr, BaseResponseCallback<GetVerifyCodeResponse> callback);

    }
}
