/*
 * Driving-behaviour report queries. Both methods send a GET to the fleet report service with the
 * same three parameters. They differ only in the path, one per driver and one by vehicle, and both
 * reply with DriverBehaviorInfoResponse.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.DriverBehaviorContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.response.DriverBehaviorInfoResponse;

import java.util.HashMap;
import java.util.Map;

public class DriverBehaviorModel extends MvpModel<ApiClientHolder, SessionHolder> implements DriverBehaviorContract.Model {
    private ApiClient httpClient = ApiClientFactory.getInstance();

    public DriverBehaviorModel(ApiClientHolder apiClientHolder, SessionHolder sessionHolder) {
        super(apiClientHolder, sessionHolder);
    }

    @Override
    public void queryBehaviorInfo(Long driverId, String startTime, String endTime, ResultCallback<DriverBehaviorInfoResponse> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("driverId",""+driverId);
        map.put("startTime", startTime);
        map.put("endTime",endTime);
        String path = "vc-fleet/internal/reportStatisService/getAppDriveBeha";
        httpClient.get(path, map, callback);
    }

    @Override
    public void queryBehaviorStatistics(Long driverId, String startTime, String endTime, ResultCallback<DriverBehaviorInfoResponse> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("driverId",""+driverId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        String path = "vc-fleet/internal/reportStatisService/getAppDriveBehaByVehicle";
        httpClient.get(path, map, callback);
    }
}
