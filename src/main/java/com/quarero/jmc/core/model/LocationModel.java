/*
 * Serves location-related requests: the last known vehicle position, paged fences, vehicle
 * commands with result polling, reverse geocoding and a service-accounting check. Most go to the
 * app's endpoints through CommonServiceDalegate. geoToAddress instead calls a separate
 * reverse-geocoder base URL taken from HttpContext. Commands follow the same order as elsewhere:
 * requestControl posts, then pollingControlResult fetches the outcome by operation id.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.LocationContract;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.CarControlRequest;
import com.quarero.jmc.core.model.entity.response.AddressResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EFenceResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * @Package com.quarero.jmc.core.model
 */
public class LocationModel extends BaseModel<ServiceManager, CacheManager> implements LocationContract.Model {

    private CommonServiceDalegate mCommonServiceDalegate;
    private CommonCache mCommonCache;

    {
        mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        mCommonCache = mCacheManager.getCommonCache();
    }

    public LocationModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public void getVehicleLocation(String vin, BaseResponseCallback<CarLocationResponse> callback) {
        Map<String, String> map = new HashMap<>();
        // The VIN goes out under the key uniqueId.
        map.put("uniqueId", vin);
        mCommonServiceDalegate.executeGet("location/public/location/getLastLocation", map, callback);
    }

    @Override
    public void getLocationFanceByPage(int pageIndex, int pageSize, BaseResponseCallback<EFenceResponse> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        mCommonServiceDalegate.executeGet("location-notify/fence/getByPage", map, callback);
    }

    @Override
    public void requestControl(String pin, String vin, String opType, String op,
                               BaseResponseCallback<VehicleControlResponse> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("pin", pin);
        // The PIN and a fixed "android" source ride in the query string; op, opType and vin form
        // the body.
        map.put("source", "android");
        CarControlRequest request = new CarControlRequest();
        request.setOp(op);
        request.setOpType(opType);
        request.setVin(vin);
        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/control", map, request,
                callback);
    }

    @Override
    public void pollingControlResult(String operationid, BaseResponseCallback<VehicleControlResultResponse> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("operationid", operationid);
        // An empty body is posted; the operation id in the query string picks the result.
        CarControlRequest request = new CarControlRequest();
        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/polling", map, request,
                callback);
    }

    @Override
    public void geoToAddress(double lat, double lng, BaseResponseCallback<AddressResponse> callback) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The key comes from HttpContext, and both extension flags are sent as the string "true".
        hashMap.put("ak", HttpContext.ak);
        hashMap.put("extensions_road", String.valueOf(true));
        hashMap.put("extensions_town", String.valueOf(true));
        // Both coordinates are turned into text and any minus sign is removed, latitude first, so
        // lat -33.5 and lng 151.2 go out as "33.5,151.2".
        hashMap.put("location", String.valueOf(lat).replace("-", "") + "," + String.valueOf(lng).replace("-", ""));

        String baseUrl = HttpContext.reverseGeocoderUrl;
        // The base URL is passed separately here, while every other method in this class passes
        // only a path.
        mCommonServiceDalegate.executeGetWithUrl(baseUrl, "PoiService/reverseGeocoder", hashMap, callback);
    }

    @Override
    public void serviceAccountingCheck(String vin, String sids, BaseResponseCallback<ServiceAccountingResponse> callback) {
        // vin and sids are sent as query parameters, and sids is forwarded as a single string
        // without being split.
        HashMap<String, String> map = new HashMap<>();
        map.put("vin", vin);
        map.put("sids", sids);
        mCommonServiceDalegate.executeGet("service-accounting/serviceAccounting/check", map, callback);
    }
}
