/*
 * Drives in-vehicle hotspot commands and related reads through the shared CommonServiceDalegate. A
 * plain or hotspot command is posted with one of the two requestControl overloads. Its outcome is
 * then fetched by operation id with pollingControlResult or pollingControlResultT2, which hit the
 * same endpoint and differ only in the response type the callback receives. The hotspot overload
 * reads the static UserContext.seriesCode to choose which extend-attribute keys carry the
 * settings. Config is read and written by VIN, and SIM data-flow figures come from a separate GET.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.HotSpotContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.CarControlRequest;
import com.quarero.jmc.core.model.entity.request.CarHotControlRequest;
import com.quarero.jmc.core.model.entity.request.VehicleConfigRequest;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.SimFlowDataResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlWifiResultResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * @Package com.quarero.jmc.core.model
 */
public class HotSpotModel extends BaseModel<ServiceManager, CacheManager> implements HotSpotContract.Model {
    private CommonServiceDalegate mCommonServiceDalegate;
    private CommonCache mCommonCache;

    {
        // Runs right after the super(...) call, so the managers inherited from BaseModel are read
        // once their constructor has run.
        mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        mCommonCache = mCacheManager.getCommonCache();
    }

    public HotSpotModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public void requestControl(String pin, String vin, String opType, String op,
                               BaseResponseCallback<VehicleControlResponse> callback) {
        // The PIN and a fixed source of "android" go in the query string, while op, opType and vin
        // go in the body.
        Map<String, String> map = new HashMap<>();
        map.put("pin", pin);
        map.put("source", "android");
        CarControlRequest request = new CarControlRequest();
        request.setOp(op);
        request.setOpType(opType);
        request.setVin(vin);
        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/control", map, request,
                callback);
    }

    @Override
    public void requestControl(String pin, String vin, String opType, String op,
                               String onoff, String ssid, String pwd, String mode,
                               BaseResponseCallback<VehicleControlResponse> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("pin", pin);
        map.put("source", "android");
        // Unlike the plain overload, this one builds a CarHotControlRequest so the hotspot
        // settings can travel in its extend attribute map.
        CarHotControlRequest request = new CarHotControlRequest();
        request.setOp(op);
        request.setOpType(opType);
        request.setVin(vin);
        // seriesCode is the receiver of each equals call, so a null UserContext.seriesCode throws
        // NullPointerException in the check below, before any request is sent.
        Map<String, String> extendAttribute = new HashMap<>();
        // These series use different extend attribute keys for the hotspot settings
        if (UserContext.seriesCode.equals(UserContext.SeriesCode.N356_VI_SUV_2)
                || UserContext.seriesCode.equals(UserContext.SeriesCode.N806_2) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.N526_2) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.N356_VI_PK_2) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.N800HP3_2) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.H803NG) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.N356_2) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.N356_VALUE_2)
                ) {

            // For the listed series the values go under keys 8 to 11: ssid 8, mode 9, pwd 10,
            // onoff 11.
            extendAttribute.put("8", ssid);
            extendAttribute.put("10", pwd);
            extendAttribute.put("9", mode);
            extendAttribute.put("11", onoff);
            request.setExtendAttribute(extendAttribute);
        }else{
            // Every other series uses the same four values shifted up by two (ssid 10, mode 11,
            // pwd 12, onoff 13), so key 10 carries ssid here but pwd in the branch above.
            extendAttribute.put("10", ssid);
            extendAttribute.put("12", pwd);
            extendAttribute.put("11", mode);
            extendAttribute.put("13", onoff);
            request.setExtendAttribute(extendAttribute);
        }



        // Both branches set the map before this point, so every hotspot command is posted with all
        // four settings.
        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/control", map, request,
                callback);
    }

    @Override
    public void pollingControlResult(String operationid, BaseResponseCallback<VehicleControlResultResponse> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("operationid", operationid);
        // An empty entity is posted as the body; only the operation id in the query string selects
        // the result.
        CarControlRequest request = new CarControlRequest();
        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/polling", map, request,
                callback);
    }

    /**
     * Same endpoint and query as pollingControlResult; only the callback's response type,
     * VehicleControlWifiResultResponse, differs, so the caller decides how the reply is parsed.
     */
    @Override
    public void pollingControlResultT2(String operationid, BaseResponseCallback<VehicleControlWifiResultResponse> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("operationid", operationid);
        CarControlRequest request = new CarControlRequest();
        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/polling", map, request,
                callback);
    }

    @Override
    public void getVehicleConfig(String vin, BaseResponseCallback<VehicleConfigVoResponse> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("vin", vin);
        mCommonServiceDalegate.executeGet("vehicle-customer/vehicleConfig/getVehicleConfig", map, callback);
    }

    @Override
    public void setVehicleConfig(VehicleConfigRequest request, BaseResponseCallback<BaseResponse> callback) {
        // The caller-built config request is posted unchanged, with no query map.
        mCommonServiceDalegate.executePostEntity("vehicle-customer/vehicleConfig/setVehicleConfig", null, request, callback);
    }

    @Override
    public void getFlowDataByVin(String vin, BaseResponseCallback<SimFlowDataResponse> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("vin", vin);
        // SIM flow data come from a separate service path, keyed by the VIN as a query parameter.
        mCommonServiceDalegate.executeGet("sim-card/flow/getFlowDataByVin", map, callback);
    }
}
