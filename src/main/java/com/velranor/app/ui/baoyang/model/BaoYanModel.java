/*
 * Sends the maintenance booking requests: price search by VIN, booking submission, take and send
 * car orders, the adviser list, reservation types and order control days. Each of the six methods
 * creates an Http, clears the parameters, adds its own, and sends to Constants.HTTP_URL plus a
 * fixed path. Failure reaches the caller as onResult(errStr, false) and success as
 * onResult(result, true). doAppoint, doQuSongCarAppoint and getAdviserList pass true as the last
 * send argument, and the other three pass false.
 */
package com.velranor.app.ui.baoyang.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.baoyang.model.iml.IBaoYanModel;
import com.velranor.app.utils.Constants;

import java.util.Map;

public class BaoYanModel implements IBaoYanModel {

    @Override
    public void getBaoYangPrice(Context mContext, String vin, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        final String url = Constants.HTTP_URL + "rpq/PartsApp/searchProject.json";
        // The VIN is sent under the key carCode. Paging is fixed at pageSize 1000 and pageNo 0,
        // with cmd 1, so a single page returns up to 1000 projects.
        http.addParams("carCode", vin);
        http.addParams("pageSize", "1000");
        http.addParams("pageNo", "0");
        http.addParams("cmd", "1");
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);
    }

    @Override
    public void doAppoint(Context mContext, Map<String, String> dataMap, final ICallBack<String> iCallBack) {
        final Http http = new Http();
        final String url = Constants.HTTP_URL + "MaintainItems/doAppoint.json";
        Http.ClearParams();

        // Values are read from dataMap by key name. A missing key gives null from Map.get, and
        // that null is passed on to addParams as it is.
        http.addParams("dealerId", dataMap.get("dealerId"));
        http.addParams("userId", dataMap.get("userId"));
        http.addParams("selectDate", dataMap.get("selectDate"));
        http.addParams("selectTime", dataMap.get("selectTime"));
        http.addParams("custTel", dataMap.get("custTel"));
        http.addParams("VIN", dataMap.get("VIN"));
        http.addParams("maintainKM", dataMap.get("maintainKM"));
        http.addParams("itemCode", dataMap.get("itemCode"));
        http.addParams("appointType", dataMap.get("appointType"));
        http.addParams("remarks", dataMap.get("remarks"));
        http.addParams("saCode", dataMap.get("saCode"));
        http.addParams("mtCode", dataMap.get("mtCode"));
        http.addParams("bookingCategory", dataMap.get("bookingCategory"));
        http.addParams("bookingName", dataMap.get("bookingName"));
        String applyId = dataMap.get("applyId");
        // A null or empty applyId becomes "". Either way the key applyId is always sent, for
        // example null gives "" and "A1" stays "A1".
        if (applyId == null || applyId.length() == 0){
            applyId = "";
            http.addParams("applyId", applyId);
        } else {
            http.addParams("applyId", applyId);
        }
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {

                iCallBack.onResult(result, true);
            }
        }, mContext, true);
    }

    @Override
    public void doQuSongCarAppoint(Context mContext, Map<String, String> dataMap, final ICallBack<String> iCallBack) {
        final Http http = new Http();
        // This is a different endpoint from doAppoint, under takeSendCar.
        final String url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/takeSendOrder.json";
        Http.ClearParams();

        // The same fourteen booking fields as doAppoint come first, read from the map in the same
        // way.
        http.addParams("dealerId", dataMap.get("dealerId"));
        http.addParams("userId", dataMap.get("userId"));
        http.addParams("selectDate", dataMap.get("selectDate"));
        http.addParams("selectTime", dataMap.get("selectTime"));
        http.addParams("custTel", dataMap.get("custTel"));
        http.addParams("VIN", dataMap.get("VIN"));
        http.addParams("maintainKM", dataMap.get("maintainKM"));
        http.addParams("itemCode", dataMap.get("itemCode"));
        http.addParams("appointType", dataMap.get("appointType"));
        http.addParams("remarks", dataMap.get("remarks"));
        http.addParams("saCode", dataMap.get("saCode"));
        http.addParams("mtCode", dataMap.get("mtCode"));
        http.addParams("bookingCategory", dataMap.get("bookingCategory"));
        http.addParams("bookingName", dataMap.get("bookingName"));
        String applyId = dataMap.get("applyId");
        // The applyId handling is the same as in doAppoint: null or empty is sent as "".
        if (applyId == null || applyId.length() == 0){
            applyId = "";
            http.addParams("applyId", applyId);
        } else {
            http.addParams("applyId", applyId);
        }

        // Seven take and send fields follow, including separate datetime and address-id pairs for
        // each direction, all read from dataMap without checks.
        http.addParams("carId", dataMap.get("carId"));
        http.addParams("orderType", dataMap.get("orderType"));
        http.addParams("tDatetime", dataMap.get("tDatetime"));
        http.addParams("tAddrId", dataMap.get("tAddrId"));
        http.addParams("sDatetime", dataMap.get("sDatetime"));
        http.addParams("sAddrId", dataMap.get("sAddrId"));
        http.addParams("ts_remark", dataMap.get("ts_remark"));

        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {

                iCallBack.onResult(result, true);
            }
        }, mContext, true);
    }

    @Override
    public void getAdviserList(Context mContext, String dealer_code, String employ_type,
                               final ICallBack<String> iCallBack) {
        final Http http_adviser = new Http();
        final String url = Constants.HTTP_URL + "MaintainItems/getAdviserList.json";
        Http.ClearParams();
        // dealer_code and employ_type are sent as dealerCode and employType.
        http_adviser.addParams("dealerCode", dealer_code);
        http_adviser.addParams("employType", employ_type);
        http_adviser.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, true);
    }

    @Override
    public void getResData(Context mContext, final ICallBack<String> iCallBack) {
        final Http http_adviser = new Http();
        final String url = Constants.HTTP_URL + "ReservationTypeInfo/getResData.json";
        // This request sends no parameters. ClearParams still runs, so nothing left over is added
        // to it.
        Http.ClearParams();
        http_adviser.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);
    }

    @Override
    public void getOrderContrlDay(Context mContext, final ICallBack<String> iCallBack) {
        final Http http = new Http();
        final String url = Constants.HTTP_URL
                + "MaintainItems/getOrderContrlDay.json";
        // Like getResData, this sends no parameters, but it clears them first.
        Http.ClearParams();

        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);

            }
        }, mContext, false);
    }


}
