/*
 * Driver login flow. queryOrderSetting fetches a driver's grab settings with a GET keyed by
 * driverId. queryDriverLogin posts the driver name to the admin service's login path. Both go
 * through the factory ApiClient and return their results only through the callbacks.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.DriverLoginContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionFactory;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.response.DriverLoginInfoResponse;
import coms.tima.carteam.model.entity.response.OrderSettingResponse;

import java.util.HashMap;
import java.util.Map;

public class DriverLoginModel extends MvpModel<ApiClientHolder, SessionHolder> implements DriverLoginContract.Model {
    private ApiClient httpClient = ApiClientFactory.getInstance();
    private Session provider = SessionFactory.getInstance();

    public DriverLoginModel(ApiClientHolder apiClientHolder, SessionHolder sessionHolder) {
        super(apiClientHolder, sessionHolder);
    }

    @Override
    public void queryOrderSetting(Long driverId, ResultCallback<OrderSettingResponse> callback) {
        Map<String, String> map = new HashMap<>();
        // A null driverId is sent as the text "null", since concatenation never yields null.
        map.put("driverId",""+driverId);
        String path = "vc-fleet/internal/grabSettingsService/getGrabSettings";
        httpClient.get(path, map, callback);
    }

    @Override
    public void queryDriverLogin(String driverName, ResultCallback<DriverLoginInfoResponse> callback) {
        Map<String, String> map = new HashMap<>();
        // The server key is userName, even though the argument is named driverName.
        map.put("userName", driverName);
        String path = "vc-server-admin/internal/userInfoService/driverLogin";
        // The map goes in the payload slot of postJson and the parameter-map slot is null, so the
        // name travels in the body rather than as a query parameter.
        httpClient.postJson(path, null, map, callback);
    }
}
