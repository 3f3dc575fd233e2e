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
        void resetPassword(String phone, String verificationCode, String name, String password, String vin, BaseResponseCallback<BaseResponse> callback);

        /**
         * Requests a code using vin and pin instead of a phone number.
         */
        void getVerifyCodeByPin(String inputvin, String inputpin, BaseResponseCallback<GetVerifyCodeResponse> callback);

        void getVerifyCode(String phone, String token, String smsType, BaseResponseCallback<GetVerifyCodeResponse> callback);

        /**
         * Takes two separate phone Strings, phone and phone1, among seven positional Strings.
         */
        void resetPIN(String phone, String verificationCode, String password,
                      String vin, String pin,
                      String phone1,
                      BaseResponseCallback<BaseResponse> callback);

        /**
         * Needs the old password and a token, whereas resetPassword needs a verification code
         * instead.
         */
        void updatePassword(String phone, String oldPwd, String newPwd, String vin, String token, BaseResponseCallback<BaseResponse> callback);


    }
}
