/*
 * Sends the test-drive requests to the server. Each method builds a URL from Constants.HTTP_URL
 * plus an endpoint path, clears Http's static parameters, and adds the user id from
 * SharedPreferences along with its own arguments. It then sends the request and hands either
 * outcome back through the caller's ICallBack as a raw string. The fail path passes the error text
 * with false, and the success path passes the response body with true. Nothing is parsed here; the
 * presenters decode the JSON themselves.
 */
package com.velranor.app.ui.testcar.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.testcar.model.iml.ITestCarModel;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;

public class TestCarModel implements ITestCarModel {
    @Override
    public void SearchMyDriveInfo(Context mContext,final ICallBack<String> iCallBack,String pageNo) {
        Http http = new Http();
        // The static ClearParams call comes before the addParams calls, so the clearing happens
        // ahead of this request's own parameters.
        Http.ClearParams();
        String mainUrl = Constants.HTTP_URL
                + "driveTest/DriveTestManager/SearchMyDriveInfo.json";
        // The user id is read from SharedPreferences under "userId" on every call, so each request
        // carries whatever id is stored at that moment.
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("pageSize", 10 + "");
        http.addParams("pageNo", pageNo + "");
        http.send(mainUrl,new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                // super.fail runs Http.MyCallBack's own failure handling first; the caller is then
                // told with isOk false and gets the error text in place of a body.
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }
            // The body is passed on unparsed, and isOk true only means a response arrived, so the
            // presenters still read the server's status or data fields from the body.
            public void callback(String str) {
                iCallBack.onResult(str, true);
            }
        },mContext,true);
    }

    @Override
    public void getUserAppointmentList(Context mContext,final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String mainUrl = Constants.HTTP_URL
                + "driveTest/DriveTestManager/getUserAppointmentList.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // getMobile is called directly on whatever UserManage.getPersonInfo returns, with no null
        // check here.
        http.addParams("phone", UserManage.getPersonInfo(mContext).getMobile());
        http.send(mainUrl, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }
            public void callback(String str) {
                iCallBack.onResult(str, true);
            }
        },mContext,true);
    }

    @Override
    public void cancelDrivingTestAppointment(Context mContext,String TT_DRIVETEST_APPOINTMENT_ID,
           final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String mainUrl = Constants.HTTP_URL
                + "driveTest/DriveTestManager/cancelDrivingTestAppointment.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // The appointment id goes out under the same name as the argument, unchanged.
        http.addParams("TT_DRIVETEST_APPOINTMENT_ID", TT_DRIVETEST_APPOINTMENT_ID);
        http.send(mainUrl, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }
            public void callback(String str) {
                iCallBack.onResult(str, true);
            }
        },mContext,true);
    }

    @Override
    public void getAvailableTime(Context mContext,String dealerCode, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String mainUrl = Constants.HTTP_URL
                + "driveTest/DriveTestManager/getAvailableTime.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // The slots are asked for per dealer, keyed by dealerCode.
        http.addParams("dealerCode", dealerCode);
        http.send(mainUrl, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }
            public void callback(String str) {
                iCallBack.onResult(str, true);
            }
        },mContext,true);
    }

    @Override
    public void getAvailableCarsAndRouteList(Context mContext,String dealerCode, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String mainUrl = Constants.HTTP_URL
                + "driveTest/DriveTestManager/getAvailableCarsAndRouteList.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // Cars and routes come back together in one response for the given dealer, and the
        // presenter splits them into two lists.
        http.addParams("dealerCode", dealerCode);
        http.send(mainUrl, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }
            public void callback(String str) {
                iCallBack.onResult(str, true);
            }
        },mContext,true);
    }

    @Override
    public void sendDrivingTestAppointment(Context mContext,String dealerCode, String startTime, String routeCode,
            String carNo,String carName,String carNum,String gradeName, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String mainUrl = Constants.HTTP_URL
                + "driveTest/DriveTestManager/sendDrivingTestAppointment.json";
        // Alongside userId and the phone number, each of the seven booking arguments is sent under
        // its own parameter name, nine parameters in all.
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("phone", UserManage.getPersonInfo(mContext).getMobile());
        http.addParams("dealerCode", dealerCode);
        http.addParams("startTime", startTime);
        http.addParams("routeCode", routeCode);
        http.addParams("carNo", carNo);
        http.addParams("carName", carName);
        http.addParams("gradeName", gradeName);
        http.addParams("carNum", carNum);
        http.send(mainUrl, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }
            public void callback(String str) {
                iCallBack.onResult(str, true);
            }
        },mContext,true);
    }
}
