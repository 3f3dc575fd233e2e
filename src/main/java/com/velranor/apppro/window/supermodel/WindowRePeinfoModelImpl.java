/*
 * Saves edited personal info by posting the listener's requstData map to user/updateUserInfo, with
 * the url map holding only that path, and passes the success or failure string back to the
 * listener unchanged.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowRePeinfoContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowRePeinfoModelImpl implements WindowRePeinfoContract.Model {
    @Override
    public void setOnUpDataListener(OnDataListener listener) {
        // An initial capacity of 1 fits the single url entry.
        Map<String,String> maps = new HashMap<>(1);
        maps.put("url", "user/updateUserInfo");
        SuperHttpUtil.getInstance().post(maps, listener.requstData(), new SuperHttpUtil.SuperNewCallBack() {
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
