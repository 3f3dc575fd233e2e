/*
 * Sends two kinds of usage records to the server. Each call builds a fresh Http request carrying
 * the app version from Tools.getVersion and posts it to its own action. The callbacks are empty,
 * so the server's answer and any failure are dropped and never reach the page.
 */
package com.velranor.app.acquisitiondata;

import android.content.Context;

import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;

/**
 * 埋点统计：把页面、功能的行为码（CodeConstants）与使用本模块的用户报给服务端，结果不影响页面
 */
public class DataAcquisitionPresenter {

    /** 记录一次页面访问，pageCode 为行为码 */
    public static void addPageRecord(String pageCode, Context mContext) {
        Http http = new Http();
        http.addParams("pageCode", pageCode);
        http.addParams("version", Tools.getVersion(mContext));
        // The page code and version are the only parameters of this record.
        http.send(Constants.HTTP_URL + "DataAcquisitionAction/addPageRecord.json", new Http.MyCallBack() {
            @Override
            public void callback(String result) {
            }
        }, mContext, false);
    }

    /** 记录一次本模块的使用 */
    public static void addAppUser(Context mContext) {
        Http http = new Http();
        http.addParams("version", Tools.getVersion(mContext));
        // The client type is always the fixed string "android".
        http.addParams("clientType", "android");
        http.send(Constants.HTTP_URL + "DataAcquisitionAction/addAppUser.json", new Http.MyCallBack() {
            @Override
            public void callback(String result) {
            }
        }, mContext, false);
    }
}
