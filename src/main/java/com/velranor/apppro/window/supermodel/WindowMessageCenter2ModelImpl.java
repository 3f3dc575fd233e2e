/*
 * Reads and acts on a user's info messages. setOnDataListener fetches one page of entries of a
 * given s_infoType with newGet, with the mobile number as the last url path segment.
 * setOnOperateListener posts an infos and operateType pair to the operateInfos endpoint. Both take
 * their inputs from the listener's requstData map and report back through successData or failData.
 */
package com.velranor.apppro.window.supermodel;

import android.text.TextUtils;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowMessageCenter2Contract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowMessageCenter2ModelImpl implements WindowMessageCenter2Contract.Model {
    private static final String TAG = "WindowMessageCenter2Mode";

    @Override
    public void setOnDataListener(OnDataListener listener) {
        Map<String,String> maps = listener.requstData();
        String phoneNumber = maps.get("mobile");
        String s_infoType = maps.get("s_infoType");
        String page = maps.get("page");
        String motoCodes = maps.get("s_motoCodes");
        Map<String,String> map = new HashMap<>();
        // s_infoType and page are always put, even when null; only s_motoCodes depends on having a
        // value.
        map.put("s_infoType",s_infoType);
        map.put("page",page);
        if(!TextUtils.isEmpty(motoCodes))
            map.put("s_motoCodes",motoCodes);
        map.put("url", "uap/info/getUserInfoData/"+phoneNumber);
        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                // Null or empty result and failure strings are swallowed, so the caller gets no
                // callback for them.
                if(!TextUtils.isEmpty(result)) {
                    listener.successData(result);
                }
            }

            @Override
            public void onFail(String fail) {
                if(!TextUtils.isEmpty(fail)) {
                    listener.failData(fail);
                }
            }
        });
    }

    @Override
    public void setOnOperateListener(OnDataListener listener) {
        // The body is a new map holding only infos, operateType and, when non-empty, s_motoCodes;
        // other keys in the listener's map are not sent.
        Map<String,String> maps = listener.requstData();
        Map<String,String> mapInfos = new HashMap<>();
        String infos = maps.get("infos");
        String operateType = maps.get("operateType");
        String s_motoCodes = maps.get("s_motoCodes");

        mapInfos.put("infos",infos);
        mapInfos.put("operateType",operateType);
        if(!TextUtils.isEmpty(s_motoCodes))
            mapInfos.put("s_motoCodes", s_motoCodes);

        Map<String,String> map = new HashMap<>();
        map.put("url", "uap/info/operateInfos");
        SuperHttpUtil.getInstance().post(map,mapInfos, new SuperHttpUtil.SuperNewCallBack() {
            // Unlike the fetch above, both callbacks here forward the string even when it is
            // empty.
            @Override
            public void onSuccess(String result) {
                listener.successData(result);
            }

            @Override
            public void onFail(String fail) {
                listener.failData(fail);
            }
        });
    }
}
