/*
 * Builds request parameters for login, logout, the vehicle list, remote control and its polling,
 * vehicle snapshots and fault codes, location, the push-server bind, reverse geocoding, message
 * counts, service checks, vehicle config and the default vehicle, and hands each call to one
 * shared service delegate. Every method returns void and passes the caller's BaseResponseCallback
 * straight through, so results arrive only through that callback. A call sends its values either
 * as a string map or as a request entity object, depending on the delegate method it uses. Reverse
 * geocoding is the one call that names its own base URL.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.base.App;
import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.CommonContract;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.CarControlRequest;
import com.quarero.jmc.core.model.entity.request.MqttPushRequest;
import com.quarero.jmc.core.model.entity.request.SnapshotRequest;
import com.quarero.jmc.core.model.entity.request.SnapshotV2Request;
import com.quarero.jmc.core.model.entity.response.AddressResponse;
import com.quarero.jmc.core.model.entity.response.AuthenticationResponse;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.BindMqttServerResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EcuDatasResponse;
import com.quarero.jmc.core.model.entity.response.LoginResponse;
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

public class CommonModel extends BaseModel<ServiceManager, CacheManager> implements CommonContract.Model {

    /**
     * Field initializers run after super(...) returns, so this lookup reads the inherited
     * mServiceManager as the base constructor left it; every request in this class goes through
     * this one delegate.
     */
    private CommonServiceDalegate mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
    /**
     * Filled in the same way, from the inherited cache manager, after the base constructor has
     * run.
     */
    private CommonCache mCommonCache = mCacheManager.getCommonCache();

    /**
     * Both managers go to the base class first; the two fields above are only assigned after this
     * super call completes.
     */
    public CommonModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public void login(String userName, String pwd, BaseResponseCallback<LoginResponse> callback) {
        // Sends the mobile number, password, this device's id and a fixed app id as a string map
        // through executePostMap, with null in the second argument slot.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", userName);
        params.put("password", pwd);
        params.put("deviceId", DeviceUtils.getDeviceId(App.INSTANCE));
        params.put("appId", "M001");
        mCommonServiceDalegate.executePostMap("user/account/login",null, params, callback);

    }

    @Override
    public void loginOut(String appId, BaseResponseCallback<BaseResponse> callback) {
        // Only the caller's appId is sent here, while login puts in a fixed app id of its own;
        // this call uses executeGetNoMock rather than executeGet.
        Map<String, String> params = new HashMap<>();
        params.put("appId", appId);
        mCommonServiceDalegate.executeGetNoMock("user/account/logout", params, callback);

    }

    @Override
    public void getVehiclesByToken(BaseResponseCallback<VehicleListResponse> callback) {
        // Null is passed instead of a map, so this request carries no query values of its own.
        mCommonServiceDalegate.executeGet("vehicle-customer/vehicle/getVehiclesByToken",null, callback);
    }

    @Override
    public void requestControl(String pin,String vinCode, String opType, String op, BaseResponseCallback<VehicleControlResponse> callback) {
        // The pin and a fixed source value go in the params map, while vin, opType and op go in
        // the CarControlRequest entity, so the pin travels apart from the control body.
        Map<String, String> params = new HashMap<>();
        params.put("pin", pin);
        params.put("source", "android");
        CarControlRequest carControlRequest = new CarControlRequest();
        carControlRequest.setOp(op);
        carControlRequest.setOpType(opType);
        carControlRequest.setVin(vinCode);
        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/control",params, carControlRequest, callback);
    }

    @Override
    public void pollingControlResult(String operationid, BaseResponseCallback<VehicleControlResultResponse> callback) {
        // Posts to the polling path with operationid in the params map and a CarControlRequest
        // whose fields are all left unset.
        Map<String, String> params = new HashMap<>();
        params.put("operationid", operationid);
        CarControlRequest carControlRequest = new CarControlRequest();

        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/polling",params, carControlRequest, callback);
    }

    @Override
    public void getVehicleSnapshotData(String vinCode, String time, String statusCateCode, BaseResponseCallback<SnapshotResponse> callback) {
        // The params map stays empty; vin, status category code and the time argument, stored as
        // the sort field, all travel in the SnapshotV2Request.
        Map<String, String> params = new HashMap<>();
        SnapshotV2Request snapshotV2Request = new SnapshotV2Request();
        snapshotV2Request.setVin(vinCode);
        snapshotV2Request.setStatusCateCode(statusCateCode);
        snapshotV2Request.setSort(time);
        mCommonServiceDalegate.executePostEntity("vehicle-status/public/condition/getSnapshotV2", params, snapshotV2Request, callback);
    }

    @Override
    public void getVehicleLocation(String vinCode, BaseResponseCallback<CarLocationResponse> callback) {
        // The vin is sent under the key uniqueId, not vin.
        Map<String, String> params = new HashMap<>();
        params.put("uniqueId",vinCode);
        mCommonServiceDalegate.executeGet("location/public/location/getLastLocation", params, callback);
    }

    @Override
    public void getVehicleDTCData(String vinCode, String time, String statusCateCode, BaseResponseCallback<EcuDatasResponse> callback) {
        // Same shape as getVehicleSnapshotData but with SnapshotRequest, whose status field is set
        // through setStatusCode rather than setStatusCateCode, posted to the DTC snapshot path.
        Map<String, String> params = new HashMap<>();
        SnapshotRequest snapshotRequest = new SnapshotRequest();
        snapshotRequest.setVin(vinCode);
        snapshotRequest.setStatusCode(statusCateCode);
        snapshotRequest.setSort(time);
        mCommonServiceDalegate.executePostEntity("vehicle-status/public/dtc/getSnapshot", params, snapshotRequest, callback);
    }

    @Override
    public void getVehicleAllSnapshot(String vinCode, String statusCateCode, BaseResponseCallback<VehicleStatusResponse> callback) {
        // No sort value is set here, unlike the two snapshot calls above; only vin and status code
        // go into the SnapshotRequest.
        Map<String, String> params = new HashMap<>();
        SnapshotRequest snapshotRequest = new SnapshotRequest();
        snapshotRequest.setVin(vinCode);
        snapshotRequest.setStatusCode(statusCateCode);
        mCommonServiceDalegate.executePostEntity("vehicle-status/public/snapshot/getAllSnapshotV2", params, snapshotRequest, callback);
    }

    @Override
    public void bindToMqttServer(BaseResponseCallback<BindMqttServerResponse> callback) {
        // The bind entity gets channel id 0, this device's id as the third-party user id, fixed
        // push and device types, the push app key from HttpContext and a fixed application id;
        // null is passed in place of a params map.
        MqttPushRequest mqttPushRequest = new MqttPushRequest();
        mqttPushRequest.setChannelId(0L);
        mqttPushRequest.setThirdUserId(DeviceUtils.getDeviceId(App.INSTANCE));
        mqttPushRequest.setPushType("TIMA");
        mqttPushRequest.setDeviceType("ANDROID");
        mqttPushRequest.setAppKey(HttpContext.push_appkey);
        mqttPushRequest.setApplicationId("jmc_application_id");
        mCommonServiceDalegate.executePostEntity("sapp/public/pushServer/bind",null, mqttPushRequest, callback);

    }

    @Override
    public void getModelServicebyVin(String vinCode, BaseResponseCallback<ModelServicesResponse> callback) {
        // The vin is the only value sent for the model-service list.
        Map<String, String> params = new HashMap<>();
        params.put("vin",vinCode);
        mCommonServiceDalegate.executeGet("vehicle-customer/modelService/getListModelServiceByVin", params, callback);

    }

    @Override
    public void geoToAddress(double lat, double lon, BaseResponseCallback<AddressResponse> addressCallback) {


        HashMap<String,String> params = new HashMap<>();
        params.put("userid", "<USER_ID>");
        params.put("password", "<PASSWORD>");
        params.put("action", "getreversergcinfo");
        // coordinates are sent without their sign
        params.put("lat",(String.valueOf(lat)).replace("-",""));
        params.put("lng",(String.valueOf(lon)).replace("-",""));


        // executeGetWithUrl takes the base URL and the path separately; this is the only method in
        // the class that chooses its own base URL, here the reverse geocoder one from HttpContext.
        String baseUrl = HttpContext.reverseGeocoderUrl2;
        String url = "PoiService/reverseGeocoder";

        mCommonServiceDalegate.executeGetWithUrl(baseUrl, url, params, addressCallback);

    }

    @Override
    public void getTServiceCreatedTime(String vin, BaseResponseCallback<BaseResponse> tServiceTimeCallback){
        // Sends status OPENED together with the vin, and the caller gets a plain BaseResponse
        // back.
        HashMap<String, String> params = new HashMap<>();
        params.put("status","OPENED");
        params.put("vin",vin);
        mCommonServiceDalegate.executeGet("message-center/messageCenter/getMessageUnReadCount", params, tServiceTimeCallback);
    }

    @Override
    public void getMessageUnReadCount(long createdTime, BaseResponseCallback<MessageUnReadCountResponse> messageUnReadCountCallback){
        HashMap<String, String> params = new HashMap<>();
        // The long becomes its decimal text through string concatenation, so 42 is sent as "42".
        params.put("createdTime",createdTime+"");
        mCommonServiceDalegate.executeGet("message-center/messageCenter/getMessageUnReadCount", params, messageUnReadCountCallback);
    }

    @Override
    public void serviceAccountingCheck(String vin, String sids, BaseResponseCallback<ServiceAccountingResponse> serviceAccountingCallback) {
        // sids is sent as a single string exactly as received, together with the vin.
        HashMap<String, String> params = new HashMap<>();
        params.put("vin",vin);
        params.put("sids",sids);
        mCommonServiceDalegate.executeGet("service-accounting/serviceAccounting/check", params, serviceAccountingCallback);

    }

    @Override
    public void getVehicleConfig(String vin, BaseResponseCallback<VehicleConfigVoResponse> vehicleConfigVoCallback) {
        // As with checkAuthentication below, the vin is the only value sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("vin",vin);
        mCommonServiceDalegate.executeGet("vehicle-customer/vehicleConfig/getVehicleConfig", params, vehicleConfigVoCallback);
    }

    @Override
    public void checkAuthentication(String vin, BaseResponseCallback<AuthenticationResponse> authenticationCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("vin",vin);
        mCommonServiceDalegate.executeGet("tservice/checkAuthentication", params, authenticationCallBack);
    }

    @Override
    public void setDefaultVehicleByVin(String vin, BaseResponseCallback<BaseResponse> callback) {
            // Unlike the vin-based GET calls above, this posts the vin as a map through
            // executePostMap with null in the second slot, the same way login sends its fields.
            Map<String, String> params = new HashMap<>();
            params.put("vin", vin);
        mCommonServiceDalegate.executePostMap("vehicle-customer/vehicleAccRel/setDefaultVehicleAcc",null, params, callback);

    }
}
