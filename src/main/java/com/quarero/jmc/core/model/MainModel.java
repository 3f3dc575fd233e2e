/*
 * Backs the main screen's model with one remote call per method, each routed through the common
 * service delegate and answered asynchronously through the given callback. Vehicle control takes
 * two steps: requestControl posts an operation, and pollingControlResult then fetches its outcome
 * for an operation id. Snapshot and DTC queries post request entities with an empty query map,
 * while lookups such as location, model services, config and unread counts use GET with query
 * parameters. Reverse geocoding is the only call aimed at a separate base URL from HttpContext,
 * and the push binding reads the account id from UserContext and the app key from HttpContext.
 */
package com.quarero.jmc.core.model;

import android.app.Activity;
import android.widget.Toast;

import com.quarero.arms.base.App;
import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.app.ActivityStackManager;
import com.quarero.jmc.core.contract.MainContract;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.CarControlRequest;
import com.quarero.jmc.core.model.entity.request.SnapshotRequest;
import com.quarero.jmc.core.model.entity.request.SnapshotV2Request;
import com.quarero.jmc.core.model.entity.response.AddressResponse;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.BindMqttServerResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EcuDatasResponse;
import com.quarero.jmc.core.model.entity.response.MessageUnReadCountResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class MainModel extends BaseModel<ServiceManager, CacheManager> implements MainContract.Model
{
    private CommonServiceDalegate mCommonServiceDalegate;
    private CommonCache mCommonCache;

    public MainModel(ServiceManager serviceManager, CacheManager cacheManager)
    {
        super(serviceManager, cacheManager);

        mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        mCommonCache = mCacheManager.getCommonCache();
    }

    /**
     * The PIN and source=android travel in the query string, while vin, opType and op go in the
     * CarControlRequest body.
     */
    @Override
    public void requestControl(String pin, String vin, String opType, String op,
                               final BaseResponseCallback<VehicleControlResponse> callback)
    {
        Map<String, String> queryParams = new HashMap<>();

        queryParams.put("pin", pin);
        queryParams.put("source", "android");

        CarControlRequest params=new CarControlRequest();
        params.setOp(op);
        params.setOpType(opType);
        params.setVin(vin);

        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/control", queryParams, params, callback);

    }

    /**
     * Only operationid in the query picks the operation; the body is a freshly built
     * CarControlRequest with no fields set.
     */
    @Override
    public void pollingControlResult(String operationid, final BaseResponseCallback<VehicleControlResultResponse> callback)
    {
        Map<String, String> queryParams = new HashMap<>();

        queryParams.put("operationid", operationid);

        CarControlRequest params=new CarControlRequest();

        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/polling", queryParams, params, callback);
    }

    /**
     * The statusCode argument lands in the V2 entity's statusCateCode field, whereas the DTC and
     * all-snapshot calls set statusCode on SnapshotRequest.
     */
    @Override
    public void getVehicleSnapshotData(String vin, String sort, String statusCode,
                                       final BaseResponseCallback<SnapshotResponse> callback)
    {
        Map<String, String> queryParams = new HashMap<>();

        SnapshotV2Request params = new SnapshotV2Request();
        params.setVin(vin);
        params.setStatusCateCode(statusCode);
        params.setSort(sort);

        mCommonServiceDalegate.executePostEntity("vehicle-status/public/condition/getSnapshotV2",
                queryParams, params, callback);
    }

    @Override
    public void getVehicleLocation(String vin, final BaseResponseCallback<CarLocationResponse> callback)
    {

        Map<String, String> queryParams = new HashMap<>();

        // The VIN is sent under the key "uniqueId", not "vin".
        queryParams.put("uniqueId", vin);

        mCommonServiceDalegate.executeGet("location/public/location/getLastLocation", queryParams, callback);

    }


    /**
     * Same shape as getVehicleSnapshotData but built on SnapshotRequest and posted to the DTC
     * endpoint.
     */
    @Override
    public void getVehicleDTCData(String vin, String sort, String statusCode,
                                  final BaseResponseCallback<EcuDatasResponse> callback)
    {
        Map<String, String> queryParams = new HashMap<>();

        SnapshotRequest params = new SnapshotRequest();
        params.setVin(vin);
        params.setStatusCode(statusCode);
        params.setSort(sort);

        mCommonServiceDalegate.executePostEntity("vehicle-status/public/dtc/getSnapshot",queryParams, params, callback);
    }

    /**
     * Unlike the other snapshot calls, no sort value is set on this request.
     */
    @Override
    public void getVehicleAllSnapshot(String vin, String statusCode,
                                      final BaseResponseCallback<VehicleStatusResponse> callback)
    {
        Map<String, String> queryParams = new HashMap<>();

        SnapshotRequest params = new SnapshotRequest();
        params.setVin(vin);
        params.setStatusCode(statusCode);
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        // The toast shows only when the activity stack has a current activity; the request below
        // is posted either way.
        if (currentActivity != null)
        {
            Toast.makeText(currentActivity, "" + params.toString(), Toast.LENGTH_SHORT).show();
        }


        mCommonServiceDalegate.executePostEntity("vehicle-status/public/snapshot/getAllSnapshotV2", queryParams, params, callback);


    }

    @Override
    public void bindToMqttServer(final BaseResponseCallback<BindMqttServerResponse> callback)
    {
        Map<String, String> bodyParams = new HashMap<>();

        bodyParams.put("channelId", "");
        // The device id is sent as thirdUserId and the logged-in account id from UserContext as
        // ownUserId.
        bodyParams.put("thirdUserId", DeviceUtils.getDeviceId(App.INSTANCE));
        bodyParams.put("ownUserId", UserContext.aid);
        bodyParams.put("pushType", "TIMA");
        bodyParams.put("deviceType", "ANDROID");
        bodyParams.put("appKey", HttpContext.push_appkey);
        bodyParams.put("applicationId", "jmc_application_id");
        // No query map is passed; every binding field travels in the body map.
        mCommonServiceDalegate.executePostMap("commonpush/pushServer/bind", null, bodyParams, callback);
    }

    @Override
    public void getVehiclesByToken(final BaseResponseCallback<VehicleListResponse> callback)
    {
        // Same endpoint and arguments as getVehiclesByToken in LoginModel.
        mCommonServiceDalegate.executeGet("vehicle-customer/vehicle/getVehiclesByToken", null, callback);
    }

    @Override
    public void getModelServicebyVin(String vin, final BaseResponseCallback<ModelServicesResponse> callback)
    {
        Map<String, String> queryParams = new HashMap<>();

        queryParams.put("vin", vin);

        mCommonServiceDalegate.executeGet("vehicle-customer/modelService/getListModelServiceByVin", queryParams, callback);
    }

    /**
     * This call goes to the base URL from HttpContext.reverseGeocoderUrl combined with the path
     * "PoiService/reverseGeocoder", instead of the delegate's usual service paths.
     */
    @Override
    public void geoToAddress(double lat, double lng, final BaseResponseCallback<AddressResponse> callback)
    {
        HashMap<String, String> queryParams = new HashMap<>();

        queryParams.put("userid", "YOUR_MAP_USER_ID");
        queryParams.put("password", "YOUR_MAP_PASSWORD");
        queryParams.put("action", "getreversergcinfo");
        queryParams.put("lat", String.valueOf(lat).replace("-", ""));
        queryParams.put("lng", String.valueOf(lng).replace("-", ""));

        // The base URL is read on every call, so a change to HttpContext.reverseGeocoderUrl
        // applies to the next request.
        String url = HttpContext.reverseGeocoderUrl;


        mCommonServiceDalegate.executeGetWithUrl(url, "PoiService/reverseGeocoder", queryParams,
                callback);
    }

    @Override
    public void getTServiceCreatedTime(String vin, final BaseResponseCallback<BaseResponse> callback)
    {
        HashMap<String, String> queryParams = new HashMap<>();
        // Sends status=OPENED together with the VIN as query parameters.
        queryParams.put("status", "OPENED");
        queryParams.put("vin", vin);
        mCommonServiceDalegate.executeGet("message-center/messageCenter/getMessageUnReadCount", queryParams, callback);
    }

    @Override
    public void getMessageUnReadCount(long createdTime, final BaseResponseCallback<MessageUnReadCountResponse> callback)
    {
        HashMap<String, String> queryParams = new HashMap<>();
        // The timestamp becomes its decimal string through concatenation, e.g. 1500 gives "1500".
        queryParams.put("createdTime", "" + createdTime);
        mCommonServiceDalegate.executeGet("message-center/messageCenter/getMessageUnReadCount", queryParams, callback);
    }

    @Override
    public void serviceAccountingCheck(String vin, String sids, final BaseResponseCallback<ServiceAccountingResponse> callback)
    {
        HashMap<String, String> queryParams = new HashMap<>();
        // The sids string is sent exactly as given, so the caller sets its format.
        queryParams.put("vin", vin);
        queryParams.put("sids", sids);

        mCommonServiceDalegate.executeGet("service-accounting/serviceAccounting/check", queryParams, callback);
    }

    @Override
    public void getVehicleConfig(String vin, final BaseResponseCallback<VehicleConfigVoResponse> callback)
    {
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("vin", vin);

        // Reads the configuration for one VIN by GET; MyModel has the same call and also a setter.
        mCommonServiceDalegate.executeGet("vehicle-customer/vehicleConfig/getVehicleConfig", queryParams, callback);
    }

}
