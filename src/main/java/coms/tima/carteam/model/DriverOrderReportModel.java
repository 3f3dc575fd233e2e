/*
 * Fetches a driver's order report for a time range with a single GET to the fleet report service.
 * driverId, startTime and endTime go as string parameters, and the result reaches the caller only
 * through the callback.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.DriverOrderReportContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionFactory;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.response.DriverOrderReportResponse;

import java.util.HashMap;
import java.util.Map;

public class DriverOrderReportModel extends MvpModel<ApiClientHolder, SessionHolder> implements DriverOrderReportContract.Model {
    private ApiClient httpClient = ApiClientFactory.getInstance();
    private Session provider = SessionFactory.getInstance();

    public DriverOrderReportModel(ApiClientHolder apiClientHolder, SessionHolder sessionHolder) {
        super(apiClientHolder, sessionHolder);
    }

    @Override
    public void queryOrderReport(Long driverId, String startTime, String endTime, ResultCallback<DriverOrderReportResponse> resultCallback) {
        // 16 matches HashMap's default capacity, so it only fixes the starting size.
        Map<String, String> map = new HashMap<>(16);
        // Long is stringified by concatenation: 7L gives "7", and null gives "null".
        map.put("driverId",""+driverId);
        map.put("startTime", startTime);
        // The start and end strings are sent exactly as given; the server interprets them.
        map.put("endTime", endTime);
        String path = "vc-fleet/internal/reportStatisService/getAppAllOrderReport";
        httpClient.get(path, map, resultCallback);
    }
}
