/*
 * Handles account steps tied to this device. getVerifyCode requests a code for a mobile number.
 * bindDevice posts a verifyCode with the same mobile, useFlag and ruleFlag fields plus the device
 * brand, model and id. login posts mobile, password, device id and a fixed appId.
 * getVehiclesByToken lists vehicles. Device details come from DeviceUtils on each call, with
 * App.INSTANCE as the context for the id. POSTs use executePostMap with a null query map and all
 * fields in the body map.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.base.App;
import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.BindDeviceContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.GetVerifyCodeResponse;
import com.quarero.jmc.core.model.entity.response.LoginResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class BindDeviceModel extends BaseModel<ServiceManager, CacheManager> implements BindDeviceContract.Model {

    //---------------服务相关--------------------
    private CommonServiceDalegate mCommonServiceDalegate;

    //---------------缓存相关--------------------
    private CommonCache mCommonCache;

    public BindDeviceModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        this.mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        this.mCommonCache = mCacheManager.getCommonCache();
    }

    @Override
    public void bindDevice(String mobile,String verifyCode, String useFlag,String ruleFlag, BaseResponseCallback<BaseResponse> callback) {
        Map<String,String> bodyParams = new HashMap<>();
        bodyParams.put("mobile", mobile);
        bodyParams.put("brand", DeviceUtils.getDeviceBrand());
        bodyParams.put("model", DeviceUtils.getDeviceModel());
        bodyParams.put("verifyCode", verifyCode);
        bodyParams.put("useFlag", useFlag);
        bodyParams.put("ruleFlag", ruleFlag);
        // The device id is read fresh on every call, so App.INSTANCE must be set before bindDevice
        // or login runs.
        bodyParams.put("deviceId", DeviceUtils.getDeviceId(App.INSTANCE));
        mCommonServiceDalegate.executePostMap("user/account/bindDevice", null, bodyParams, callback);
    }

    @Override
    public void getVerifyCode(String mobile,String useFlag,String ruleFlag,  BaseResponseCallback<GetVerifyCodeResponse> callback) {
        // 请求参数
        Map<String, String> requestParams = new HashMap<>();
        // These three fields are sent as query parameters here, but as body fields in bindDevice.
        requestParams.put("mobile", mobile);
        requestParams.put("useFlag", useFlag);
        requestParams.put("ruleFlag", ruleFlag);

        // 发起请求
        mCommonServiceDalegate.executeGet("user/verifyCode/getVerifyCode", requestParams, callback);
    }

    @Override
    public void login(String username, String password, BaseResponseCallback<LoginResponse> callback) {
        Map<String,String> bodyParams = new HashMap<>();
        // The username argument is sent under the key "mobile", so callers pass the phone number
        // here.
        bodyParams.put("mobile", username);
        bodyParams.put("password", password);
        bodyParams.put("deviceId", DeviceUtils.getDeviceId(App.INSTANCE));
        // appId is a constant and differs from the one checkVersion sends.
        bodyParams.put("appId", "M001");
        mCommonServiceDalegate.executePostMap("user/account/login", null, bodyParams, callback);
    }

    @Override
    public void getVehiclesByToken(BaseResponseCallback<VehicleListResponse> callback) {
        // Same call as in AutoControlModel, with a null query map.
        mCommonServiceDalegate.executeGet("vehicle-customer/vehicle/getVehiclesByToken", null, callback);
    }
}
