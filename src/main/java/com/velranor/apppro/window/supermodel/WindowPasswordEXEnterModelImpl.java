/*
 * Submits a forgotten-password request. The url map names the forgetPassword endpoint, the
 * listener's requstData map is posted unchanged as the body, and the success or failure string is
 * relayed to the listener exactly as received.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowPasswordEXEnterContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowPasswordEXEnterModelImpl implements WindowPasswordEXEnterContract.Model {
    @Override
    public void setFindPasswordListener(OnDataListener listener) {
        Map<String,String> map =new HashMap<>();
        map.put("url", "uap/users/forgetPassword");
        SuperHttpUtil.getInstance().post(map,listener.requstData(), new SuperHttpUtil.SuperNewCallBack() {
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
