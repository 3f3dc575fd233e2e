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
        this.mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
    }

    @Override
    public void resetPassword(String phone, String verificationCode, String name, String password, String vin, BaseResponseCallback<BaseResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("verificationCode", verificationCode);
        params.put("name", name);
        params.put("password", password);
        params.put("vin", vin);
        mCommonServiceDalegate.executePostMap("user/account/resetPassword", null, params, callback);
    }

    @Override
    public void getVerifyCodeByPin(String inputvin, String inputpin, BaseResponseCallback<GetVerifyCodeResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("vin", inputvin);
        params.put("pin", inputpin);
        mCommonServiceDalegate.executeGet("user/sms/getVerificationCodeByPin", params, callback);
    }

    @Override
    public void getVerifyCode(String phone, String token, String smsType, BaseResponseCallback<GetVerifyCodeResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("token", token);
        params.put("smsType", smsType);
        mCommonServiceDalegate.executeGet("user/sms/getVerificationCode", params, callback);
    }

    @Override
    public void resetPIN(String phone, String verificationCode, String password, String vin, String pin, String phone1,
                         BaseResponseCallback<BaseResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("verificationCode", verificationCode);
        params.put("password", password);
        params.put("vin", vin);
        params.put("pin", pin);
        params.put("phone", phone1);
        mCommonServiceDalegate.executePostMap("vehicle-customer/vehicle/resetPin", null, params, callback);
    }

    @Override
    public void updatePassword(String phone, String oldPwd, String newPwd, String vin, String token, BaseResponseCallback<BaseResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("oldPassword", oldPwd);
        params.put("newPassword", newPwd);
        params.put("vin", vin);
        params.put("token", token);
        mCommonServiceDalegate.executePostMap("user/account/updatePassword", null, params, callback);
    }
}
