/*
 * Model of the password and PIN screens, shared by the components of the PIN reset, password reset
 * and password change screens. Two GETs ask for an SMS code, with or without a mobile number, and
 * three POSTs reset the password, reset the PIN and change the password. Each request carries the
 * useFlag and ruleFlag values the caller passes, and each reply goes back through the caller's
 * callback.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.ResetPwdContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.GetVerifyCodeResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Password and PIN: SMS codes, reset and change.
 */
public class ResetPwdModel extends BaseModel<ServiceManager, CacheManager> implements ResetPwdContract.Model {

    private CommonServiceDalegate mCommonServiceDalegate;

    public ResetPwdModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        // One delegate, taken from the service manager, serves all five requests.
        this.mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
    }

    @Override
    public void resetPassword(String mobile, String verifyCode, String newPassword, String useFlag, String ruleFlag, BaseResponseCallback<BaseResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        // The new password goes under "password" here, while updatePassword sends it as
        // "newPassword".
        params.put("password", newPassword);
        params.put("useFlag", useFlag);
        params.put("ruleFlag", ruleFlag);
        mCommonServiceDalegate.executePostMap("user/account/resetPassword", null, params, callback);
    }

    @Override
    public void getVerifyCodeByPin(String useFlag, String ruleFlag, BaseResponseCallback<GetVerifyCodeResponse> callback) {
        // Sends no mobile number, only the two flags, unlike getVerifyCode below.
        Map<String, String> params = new HashMap<>();
        params.put("useFlag", useFlag);
        params.put("ruleFlag", ruleFlag);
        mCommonServiceDalegate.executeGet("user/sms/getVerificationCodeByPin", params, callback);
    }

    @Override
    public void getVerifyCode(String mobile, String useFlag, String ruleFlag, BaseResponseCallback<GetVerifyCodeResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("useFlag", useFlag);
        params.put("ruleFlag", ruleFlag);
        mCommonServiceDalegate.executeGet("user/sms/getVerificationCode", params, callback);
    }

    @Override
    public void resetPIN(String vin, String pin, String originalPin, String verifyCode, String useFlag, String ruleFlag,
                         BaseResponseCallback<BaseResponse> callback) {
        // Posted to the vehicle path rather than the account paths, with the new PIN, the previous
        // PIN and the SMS code together.
        Map<String, String> params = new HashMap<>();
        params.put("vin", vin);
        params.put("pin", pin);
        params.put("originalPin", originalPin);
        params.put("verifyCode", verifyCode);
        params.put("useFlag", useFlag);
        params.put("ruleFlag", ruleFlag);
        mCommonServiceDalegate.executePostMap("vehicle-customer/vehicle/resetPin", null, params, callback);
    }

    @Override
    public void updatePassword(String verifyCode, String oldPassword, String newPassword, String useFlag, String ruleFlag, BaseResponseCallback<BaseResponse> callback) {
        // A change needs the SMS code and the old password as well as the new one.
        Map<String, String> params = new HashMap<>();
        params.put("verifyCode", verifyCode);
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        params.put("useFlag", useFlag);
        params.put("ruleFlag", ruleFlag);
        mCommonServiceDalegate.executePostMap("user/account/updatePassword", null, params, callback);
    }
}
