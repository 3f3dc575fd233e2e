package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.GetVerifyCodeResponse;

public interface ResetPwdContract {
    public interface View extends BaseView {
        void onGetVerifyCodeTick(int second);

        void saveNewPin(String name);
    }

    public interface Model {
        void resetPassword(String mobile, String verifyCode, String newPassword, String useFlag, String ruleFlag, BaseResponseCallback<BaseResponse> callback);

        /**
         * Requests a code for the signed-in user's mobile (the token names the user).
         */
        void getVerifyCodeByPin(String useFlag, String ruleFlag, BaseResponseCallback<GetVerifyCodeResponse> callback);

        void getVerifyCode(String mobile, String useFlag, String ruleFlag, BaseResponseCallback<GetVerifyCodeResponse> callback);

        void resetPIN(String vin, String pin, String originalPin, String verifyCode, String useFlag, String ruleFlag,
                      BaseResponseCallback<BaseResponse> callback);

        /**
         * Needs the old password and an SMS code, whereas resetPassword needs only the code.
         */
        void updatePassword(String verifyCode, String oldPassword, String newPassword, String useFlag, String ruleFlag, BaseResponseCallback<BaseResponse> callback);
    }
}
