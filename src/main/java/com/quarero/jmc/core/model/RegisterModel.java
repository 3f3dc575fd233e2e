/*
 * Model of the registration screen with two requests: a POST that creates the account from six
 * string values and a GET that asks for an SMS code. Both build a string map, pass it to the
 * shared delegate and answer through the caller's callback.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.RegisterContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.GetVerifyCodeResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Account registration and its SMS code.
 */
public class RegisterModel extends BaseModel<ServiceManager, CacheManager> implements RegisterContract.Model {

    private CommonServiceDalegate mCommonServiceDalegate;

    public RegisterModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        // Fetched once so both requests share the service manager's delegate.
        this.mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
    }

    /**
     * The six values go to the server in the order the register screen passes them: mobile,
     * password, SMS code, SMS type, rule and user type.
     */
    @Override
    public void register(String regkey, String lid, String vin, String pin, String uid, String mid,
                         BaseResponseCallback<BaseResponse> callback) {
        // Each argument is sent under the key on its line, whatever its parameter name says, so
        // swapping two arguments at a call site swaps the fields the server receives.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", regkey);
        params.put("password", lid);
        params.put("verificationCode", vin);
        params.put("smsType", pin);
        params.put("rule", uid);
        params.put("userType", mid);
        mCommonServiceDalegate.executePostMap("user/account/register", null, params, callback);
    }

    @Override
    public void getVerifyCodeIgnoreMobile(String phone, String smsType, String randomStr, BaseResponseCallback<GetVerifyCodeResponse> callback) {
        // The third argument goes under "rule", the same key register uses for its fifth argument.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("smsType", smsType);
        params.put("rule", randomStr);
        mCommonServiceDalegate.executeGet("user/sms/getVerificationCodeIgnoreMobile", params, callback);
    }
}
