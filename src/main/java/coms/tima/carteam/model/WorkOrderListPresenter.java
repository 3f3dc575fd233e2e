/*
 * Builds the work order list queries and sends each as a GET through the shared API client. One
 * query lists a driver's orders by status near a position. Two read the grab endpoint for a
 * branch, either by position alone or with address, time and distance filters. One searches a
 * driver's orders by several conditions. Optional text filters become an empty string when null or
 * empty, while numbers are concatenated into text.
 */
package coms.tima.carteam.model;

import android.text.TextUtils;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.WorkOrderInfosContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.response.WorkOrderInfosReponse;

import java.util.HashMap;
import java.util.Map;

public class WorkOrderListPresenter extends MvpModel<ApiClientHolder, SessionHolder> implements WorkOrderInfosContract.Model {

    private ApiClient remoteApi = clientHolder.getApiClient();
    private Session localApi = sessionHolder.getSession();

    public WorkOrderListPresenter(ApiClientHolder clientHolder, SessionHolder sessionHolder) {
        super(clientHolder, sessionHolder);
    }

    @Override
    public void queryWorkOrderInfos(Long driverId, int status, Double longitude, Double latitude, ResultCallback<WorkOrderInfosReponse> callback) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("driverId", driverId + "");
        paramsMap.put("status", status + "");
        // Boxed Double coordinates go out as "null" when absent. 113.25 becomes "113.25", and very
        // small values use Double's exponent form, so 0.0001 gives "1.0E-4".
        paramsMap.put("longitude", longitude + "");
        paramsMap.put("latitude", latitude + "");
        remoteApi.get("vc-fleet/internal/workOrderService/getWorkOrderInfosOfDriver", paramsMap, callback);
    }

    @Override
    public void queryWorkOrderInfosByPosition(Long branchId, Integer grab, double longitude, double latitude, ResultCallback<WorkOrderInfosReponse> callback) {
        Map<String, String> paramsMap = new HashMap<>();
        // This uses the same endpoint as the filtered query below, which differs only by adding
        // the location, time and distance filters.
        paramsMap.put("grab", grab + "");
        paramsMap.put("branchId", branchId + "");
        // These primitive coordinates cannot be null, so they always go out as numbers, with 0.0
        // sent as "0.0".
        paramsMap.put("longitude", longitude + "");
        paramsMap.put("latitude", latitude + "");
        remoteApi.get("vc-fleet/internal/workOrderService/getGrabWorkOrderInfos", paramsMap, callback);
    }

    @Override
    public void queryWorkOrderInfosByFilter(Long branchId, Integer grab, String startAddress, String finalAddress, String earliestStartTime, String latestStartTime, double estimateMile, double longitude, double latitude, ResultCallback<WorkOrderInfosReponse> callback) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("grab", grab + "");
        paramsMap.put("branchId", branchId + "");
        // TextUtils.isEmpty is true for null and for "", so an unset filter goes out as an empty
        // string rather than the text "null".
        paramsMap.put("startLocation", TextUtils.isEmpty(startAddress) ? "" : startAddress);
        paramsMap.put("endLocation", TextUtils.isEmpty(finalAddress) ? "" : finalAddress);
        // The earliest and latest start times are sent as planStartTime and planEndTime, and
        // estimateMile below is sent as distance.
        paramsMap.put("planStartTime", TextUtils.isEmpty(earliestStartTime) ? "" : earliestStartTime);
        paramsMap.put("planEndTime", TextUtils.isEmpty(latestStartTime) ? "" : latestStartTime);
        paramsMap.put("distance", estimateMile + "");
        paramsMap.put("longitude", longitude + "");
        paramsMap.put("latitude", latitude + "");
        remoteApi.get("vc-fleet/internal/workOrderService/getGrabWorkOrderInfos", paramsMap, callback);
    }

    @Override
    public void queryWorkOrderInfosByRange(Long driverId, String startPlace, String endPlace, String minVehicleWeight, String maxVehicleWeight, String goodsType, String grab, String status, Double longitude, Double latitude, ResultCallback<WorkOrderInfosReponse> callback) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("driverId", driverId + "");
        paramsMap.put("startLocation", TextUtils.isEmpty(startPlace) ? "" : startPlace);
        paramsMap.put("endLocation", TextUtils.isEmpty(endPlace) ? "" : endPlace);
        // Weights arrive as strings and are passed on without parsing, so a value such as "5.5"
        // reaches the server exactly as given.
        paramsMap.put("minWeight", TextUtils.isEmpty(minVehicleWeight) ? "" : minVehicleWeight);
        paramsMap.put("maxWeight", TextUtils.isEmpty(maxVehicleWeight) ? "" : maxVehicleWeight);
        paramsMap.put("goodsType", TextUtils.isEmpty(goodsType) ? "" : goodsType);
        paramsMap.put("grab", grab + "");
        // Unlike grab, status is put in as given, so null stays a null map value instead of
        // becoming "null".
        paramsMap.put("status", status);
        paramsMap.put("longitude", longitude + "");
        paramsMap.put("latitude", latitude + "");
        remoteApi.get("vc-fleet/internal/workOrderService/getWorkOrderOfMultiCondition", paramsMap, callback);
    }
}
