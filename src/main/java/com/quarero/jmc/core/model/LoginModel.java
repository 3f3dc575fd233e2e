/*
 * Implements the login screen's model by turning each method into one HTTP request on the common
 * service delegate and handing the caller's callback straight through, so results arrive
 * asynchronously. No state is kept between calls: each method builds its own query map, body map
 * or request entity. Update reporting and version checks identify the app as "jmcApp", while login
 * sends a different app id, "M001", together with the device id read through the application
 * instance.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.base.App;
import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.LoginContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.DownloadResponseCallback;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.ReportUpdateResultRequest;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.LoginResponse;
import com.quarero.jmc.core.model.entity.response.UpdateResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel<ServiceManager, CacheManager> implements LoginContract.Model
{
    /**
     * Delegate looked up from the service manager in the constructor; every request in this class
     * is sent through it.
     */
    private CommonServiceDalegate mCommonServiceDalegate;
            
    private CommonCache mCommonCache;
            
    public LoginModel(ServiceManager serviceManager, CacheManager cacheManager)
    {
        super(serviceManager, cacheManager);

        mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        mCommonCache = mCacheManager.getCommonCache();
    }


    @Override
    public void reportUpdateResult(String versionTo, String versionFrom, String result,
                                   final BaseResponseCallback<BaseResponse> callback)
    {
        // The query map stays empty here; all report data travels in the entity body built below.
        Map<String, String> queryParams = new HashMap<>();

         ReportUpdateResultRequest params=new ReportUpdateResultRequest();
         params.setAppId("jmcApp");
         params.setVersionFrom(versionFrom);
         params.setVersionTo(versionTo);
         params.setStatus(result);
         // The device id is read through App.INSTANCE rather than an activity, so this works
         // without a visible screen.
         params.setDeviceId(DeviceUtils.getDeviceId(App.INSTANCE));

        mCommonServiceDalegate.executePostEntity("update-center/reportUpdateResult", queryParams, params, callback);
    }

    @Override
    public void checkVersion(String currentVersion, final BaseResponseCallback<UpdateResponse> callback)
    {
        Map<String, String> queryParams = new HashMap<>();

        queryParams.put("appId", "jmcApp");
        queryParams.put("currentVersion", currentVersion);

        // Sends appId and currentVersion as query parameters, e.g.
        // appId=jmcApp&currentVersion=1.2.0, and the parsed UpdateResponse comes back through the
        // callback.
        mCommonServiceDalegate.executeGetNoMock("update-center/checkVersion", queryParams, callback);
    }

    @Override
    public void download(String fileUrl, final DownloadResponseCallback callback)
    {
        // The URL is passed on unchanged, and the result is reported through the
        // DownloadResponseCallback rather than a BaseResponseCallback.
        mCommonServiceDalegate.executeDownloadFile(fileUrl, callback);
    }

    @Override
    public void login(String username, String password, final BaseResponseCallback<LoginResponse> callback)
    {
        Map<String, String> bodyParams = new HashMap<>();

        // The username is sent under the key "mobile".
        bodyParams.put("mobile", username);
        bodyParams.put("password", password);
        bodyParams.put("deviceId", DeviceUtils.getDeviceId(App.INSTANCE));
        bodyParams.put("appId", "M001");

        // No query map is passed; the credentials, device id and app id all go in the body map.
        mCommonServiceDalegate.executePostMap("user/account/login", null, bodyParams, callback);
    }

    @Override
    public void getVehiclesByToken(final BaseResponseCallback<VehicleListResponse> callback)
    {
        // The request carries no query map; only the callback is supplied.
        mCommonServiceDalegate.executeGet("vehicle-customer/vehicle/getVehiclesByToken", null, callback);
    }
}
