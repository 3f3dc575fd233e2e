/*
 * Serves account and vehicle-setting requests: avatar download and upload, account info, logout,
 * service-accounting checks, timed remote control with polling, and reading and writing the
 * vehicle config. Each method forwards to the common service delegate with the caller's callback
 * and keeps no state of its own. Remote control here posts a CarHotControlRequest, which adds an
 * extended-attribute map carrying the time value, to the same control and polling endpoints
 * MainModel uses. Logout takes its app id from the caller, and setVehicleConfig posts a request
 * object the caller has already built.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.MyContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.DownloadResponseCallback;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.CarControlRequest;
import com.quarero.jmc.core.model.entity.request.CarHotControlRequest;
import com.quarero.jmc.core.model.entity.request.VehicleConfigRequest;
import com.quarero.jmc.core.model.entity.response.AccountResponse;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.UploadFileResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MyModel extends BaseModel<ServiceManager, CacheManager> implements MyContract.Model
{
    private CommonServiceDalegate mCommonServiceDalegate;
    private CommonCache mCommonCache;

    public MyModel(ServiceManager serviceManager, CacheManager cacheManager)
    {
        super(serviceManager, cacheManager);

        mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        mCommonCache = mCacheManager.getCommonCache();
    }

    @Override
    public void downloadAvatar(String fileUrl, final DownloadResponseCallback callback)
    {
        // The URL is passed on unchanged, as in LoginModel.download.
        mCommonServiceDalegate.executeDownloadFile(fileUrl, callback);
    }

    @Override
    public void uploadAvatar(File avatar, final BaseResponseCallback<UploadFileResponse> callback)
    {
        // The File is handed to the delegate as is; how it is encoded for upload is up to
        // executeUploadFile.
        mCommonServiceDalegate.executeUploadFile("user/upload/updateHeadPicPath", avatar, callback);
    }

    @Override
    public void getAccountInfo(final BaseResponseCallback<AccountResponse> callback)
    {
        // No parameters are sent; the account is identified by whatever the delegate adds to the
        // request.
        mCommonServiceDalegate.executeGetNoMock("user/account/getAccount", null, callback);
    }

    @Override
    public void logout(String appId, final BaseResponseCallback<BaseResponse> callback)
    {
        Map<String, String> queryParams = new HashMap<>();

        // The app id comes from the caller, unlike login, which fixes it in LoginModel.
        queryParams.put("appId", appId);

        mCommonServiceDalegate.executeGetNoMock("user/account/logout", queryParams, callback);
    }

    @Override
    public void serviceAccountingCheck(String vin, String sids, final BaseResponseCallback<ServiceAccountingResponse> callback)
    {

        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("vin", vin);
        queryParams.put("sids", sids);

        // Matches MainModel.serviceAccountingCheck in endpoint and parameters.
        mCommonServiceDalegate.executeGet("service-accounting/serviceAccounting/check", queryParams, callback);
    }

    @Override
    public void requestControl(String pin, String vin, String opType, String op, String time,
                               final BaseResponseCallback<VehicleControlResponse> callback)
    {
        Map<String, String> queryParams = new HashMap<>();

        queryParams.put("pin", pin);
        queryParams.put("source", "android");

        // Where MainModel posts a CarControlRequest, this uses CarHotControlRequest so an
        // extended-attribute map can ride along with op, opType and vin.
        CarHotControlRequest params=new CarHotControlRequest();
        params.setOp(op);
        params.setOpType(opType);
        params.setVin(vin);
        // the time value travels as extend attribute "2"
        Map<String,String> extendParams=new HashMap<String,String>();
        extendParams.put("2",time);
        params.setExtendAttribute(extendParams);

        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/control", queryParams, params, callback);

    }

    @Override
    public void pollingControlResult(String operationid, final BaseResponseCallback<VehicleControlResultResponse> callback)
    {
        Map<String, String> queryParams = new HashMap<>();

        queryParams.put("operationid", operationid);

        // The body is an empty request object; only operationid in the query identifies the
        // operation.
        CarControlRequest params = new CarControlRequest();

        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/polling", queryParams, params, callback);
    }

    @Override
    public void getVehicleConfig(String vin, final BaseResponseCallback<VehicleConfigVoResponse> callback)
    {

        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("vin", vin);

        mCommonServiceDalegate.executeGet("vehicle-customer/vehicleConfig/getVehicleConfig", queryParams, callback);
    }

    @Override
    public void setVehicleConfig(VehicleConfigRequest request, final BaseResponseCallback<BaseResponse> callback)
    {
        // No query map; the caller-built request is posted as the body and only a BaseResponse
        // comes back.
        mCommonServiceDalegate.executePostEntity("vehicle-customer/vehicleConfig/setVehicleConfig", null, request, callback);
    }

}
