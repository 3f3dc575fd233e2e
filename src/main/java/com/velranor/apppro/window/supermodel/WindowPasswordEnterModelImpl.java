/*
 * Registers a user by mobile number. The listener's requstData map becomes the POST body, while a
 * separate url map holds the mobileRegister path and the mobile value copied from that body; both
 * callback strings pass straight back to the listener.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowPasswordEnterContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowPasswordEnterModelImpl implements WindowPasswordEnterContract.Model {
    @Override
    public void setRegisterListener(OnDataListener listener) {
        Map<String,String> map =new HashMap<>();
        Map<String,String> mapBody  = listener.requstData();
        map.put("url","user/mobileRegister");
        // If the body has no mobile key, null is put here.
        map.put("mobile", mapBody.get("mobile"));
        SuperHttpUtil.getInstance().post(map, mapBody, new SuperHttpUtil.SuperNewCallBack() {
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
