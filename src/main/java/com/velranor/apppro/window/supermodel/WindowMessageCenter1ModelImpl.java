/*
 * Loads the list of info types for a user. The mobile number and optional s_motoCodes come from
 * the listener's requstData map, the mobile becomes the last url path segment, and the response
 * goes back through newGet's callback only when it is non-empty.
 */
package com.velranor.apppro.window.supermodel;

import android.text.TextUtils;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowMessageCenter1Contract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowMessageCenter1ModelImpl implements WindowMessageCenter1Contract.Model {
    private static final String TAG = "WindowMessageCenterMode";

    @Override
    public void setOnDataListener(OnDataListener listener) {
        // requstData must return a non-null map; an absent key simply makes get return null.
        Map<String,String> maps = listener.requstData();
        String phoneNumber = maps.get("mobile");
        String motoCodes = maps.get("s_motoCodes");
        Map<String,String> map =new HashMap<>();
        map.put("url", "uap/info/getInfoTypeList/"+phoneNumber);
        // s_motoCodes is sent only when it is non-null and non-empty, so an absent code leaves the
        // key out instead of sending an empty value.
        if(!TextUtils.isEmpty(motoCodes))
            map.put("s_motoCodes",motoCodes);
        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                // Null or empty results and failures are dropped here, so in that case the
                // listener receives no callback at all.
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

}
