/*
 * Fetches traffic-regulation data for the stored user id and keeps a per-user last-check time for
 * violations in a local database. The two network methods hand the raw response to the callback.
 * Each database method gets the helper lazily on first use and looks up the record by the mobile
 * number of the logged-in user.
 */
package com.velranor.app.ui.main.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.db.MyDBHelper;
import com.velranor.app.db.table.GetMsgTime;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.ILegalModel;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.VeDate;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

public class LegalModel implements ILegalModel {
    /**
     * Null until getOldTime or saveIllegalTime first runs, then reused for later calls on the same
     * instance.
     */
    private DbUtils myDBHelper;

    @Override
    public void getRegulationsList(Context mContext, final ICallBack<String> iCallBack) {
        String url = Constants.HTTP_URL + "AppRegulations/getRegulationsList.json";
        Http http = new Http();
        // Clears the shared static parameters before adding userId, so only this request's values
        // are sent.
        Http.ClearParams();
        http.addQueryStringParameter("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, true);
    }

    @Override
    public void queryWzCarInfo(Context mContext, final ICallBack<String> iCallBack) {
        String url = Constants.HTTP_URL + "AppRegulations/queryWzCarInfo.json";
        Http http = new Http();
        Http.ClearParams();
        http.addQueryStringParameter("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // The short form of today's date is sent, so the result depends on the date on the device.
        http.addQueryStringParameter("currentDate", VeDate.getStringDateShort());
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }

            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }
        }, mContext, true);
    }

    /**
     * Returns "" when the user has no stored record. It also returns "" when the lookup throws
     * DbException, because oldTime keeps its initial value after the catch.
     */
    @Override
    public String getOldTime(Context mContext) {
        String oldTime = "";
        if (myDBHelper == null) {
            myDBHelper = MyDBHelper.getHelper(mContext);
        }
        try {
            // The mobile number is the primary key, so each user has at most one time record.
            GetMsgTime msgTime = myDBHelper.findById(GetMsgTime.class, UserManage.getUserInfo(mContext).getMobile());

            if (msgTime == null) {
                return oldTime;
            }
            oldTime = msgTime.getIllegalTime();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return oldTime;
    }

    @Override
    public void saveIllegalTime(Context mContext, String newTime) {
        if (myDBHelper == null) {
            myDBHelper = MyDBHelper.getHelper(mContext);
        }
        try {
            GetMsgTime msgTime = myDBHelper.findById(GetMsgTime.class, UserManage.getUserInfo(mContext).getMobile());
            if (msgTime == null) {
                msgTime = new GetMsgTime();
                // A new record needs its key set to the mobile number, matching the key that
                // findById uses above and in getOldTime.
                msgTime.setGtle(UserManage.getUserInfo(mContext).getMobile());
            }
            msgTime.setIllegalTime(newTime);
            myDBHelper.saveOrUpdate(msgTime);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
