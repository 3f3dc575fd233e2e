/*
 * Vehicle monitoring queries: condition, driver and vehicle lists, alarm descriptions, location,
 * detail history and condition statistics. Two methods build their own one-key map. The others
 * pass the caller's map unchanged. Each sends a GET through the factory ApiClient to a fixed
 * relative path and hands the caller's ResultCallback straight through. Most paths are on the
 * fleet service; the alarm description lookup goes to the admin service.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.VehicleInfoContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionFactory;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.response.AlarmTitleResponse;
import coms.tima.carteam.model.entity.response.CarCondtionResponse;
import coms.tima.carteam.model.entity.response.CarCountBeanResponse;
import coms.tima.carteam.model.entity.response.CarHisBeanResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.CarLocationInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;

import java.util.HashMap;
import java.util.Map;

public class CarMonitorModel extends MvpModel<ApiClientHolder, SessionHolder> implements VehicleInfoContract.Model {
    /**
     * The client comes from ApiClientFactory, not from the holder given to the constructor.
     */
    private ApiClient httpClient = ApiClientFactory.getInstance();
    private Session provider = SessionFactory.getInstance();

    public CarMonitorModel(ApiClientHolder apiClientHolder, SessionHolder sessionHolder) {
        super(apiClientHolder, sessionHolder);
    }

    @Override
    public void queryCarCondition(String vin, ResultCallback<CarCondtionResponse> callback) {
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns a null vin into the text "null" instead of a null value, so
        // the key is always present.
        map.put("vin","" + vin);
        String path = "vc-fleet/internal/vehicleCaptain/getCarCondition";
        httpClient.get(path,map, callback);
    }

    @Override
    public void queryDriverInfo(Map<String, String> params, ResultCallback<DriverInfoResponse> callback) {
        String path = "vc-fleet/internal/vehicleCaptain/getDriverInfoList";
        httpClient.get(path, params, callback);
    }

    @Override
    public void queryCarInfo(Map<String, String> params, ResultCallback<CarInfoResponse> callback) {
        String path = "vc-fleet/internal/vehicleCaptain/getVehicleInfoList";
        httpClient.get(path, params, callback);
    }

    @Override
    public void queryAlarmTitle(String paramName, ResultCallback<AlarmTitleResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("paramName","" + paramName);
        String path = "vc-server-admin/internal/paramConfigService/getFailureAlarmDecs";
        httpClient.get(path, params, callback);
    }

    @Override
    public void queryCarLocation(Map<String, String> params, ResultCallback<CarLocationInfoResponse> callback) {
        String path = "vc-fleet/internal/vehicleCaptain/getVehicleLocation";
        httpClient.get(path, params, callback);
    }

    @Override
    public void queryCarHistory(Map<String, String> params, ResultCallback<CarHisBeanResponse> callback) {
        String path = "vc-fleet/internal/vehicleCaptain/getCanDetail";
        httpClient.get(path, params, callback);
    }

    @Override
    public void queryCarCount(Map<String, String> params, ResultCallback<CarCountBeanResponse> callback) {
        String path = "vc-fleet/internal/vehicleCaptain/getVehConditionStatis";
        httpClient.get(path, params, callback);
    }
}
