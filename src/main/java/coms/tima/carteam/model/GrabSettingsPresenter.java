/*
 * Reads and saves a driver's grab settings through the shared remote API client. The query sends
 * the driver id as a GET parameter. The save stamps that id into the settings object and posts the
 * object as JSON. Both pass the server's reply to the caller's callback.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.LootOrderSettingContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.LootOrderSetInfoVo;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.OrderSettingResponse;

import java.util.HashMap;
import java.util.Map;

public class GrabSettingsPresenter extends MvpModel<ApiClientHolder, SessionHolder> implements LootOrderSettingContract.Model {

    /**
     * Resolved once per instance, after super(...) has run, so each request of this model uses
     * this one client reference.
     */
    private ApiClient remoteApi = clientHolder.getApiClient();
    private Session localApi = sessionHolder.getSession();

    public GrabSettingsPresenter(ApiClientHolder clientHolder, SessionHolder sessionHolder) {
        super(clientHolder, sessionHolder);
    }

    @Override
    public void queryOrderSetting(Long driverId, ResultCallback<OrderSettingResponse> callback) {
        Map<String, String> paramsMap = new HashMap<>();
        // String concatenation turns driverId 42 into "42" and a null driverId into the text
        // "null".
        paramsMap.put("driverId", driverId + "");
        remoteApi.get("vc-fleet/internal/grabSettingsService/getGrabSettings", paramsMap, callback);
    }

    @Override
    public void saveOrderSetting(Long driverId, LootOrderSetInfoVo lootOrderSetInfoVo, ResultCallback<BaseResponse> callback) {
        // This writes into the caller's object, so the id passed here replaces any driverId it
        // already held; a null settings object throws NullPointerException here.
        lootOrderSetInfoVo.setDriverId(driverId);
        remoteApi.postJson("vc-fleet/internal/grabSettingsService/saveGrabSettings", null, lootOrderSetInfoVo, callback);
    }
}
