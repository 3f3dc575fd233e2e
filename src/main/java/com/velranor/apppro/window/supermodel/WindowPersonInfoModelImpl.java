/*
 * Handles user profile requests: uploading a head image, fetching user info and posting updated
 * info. Each call builds a url map naming its endpoint and sends it through SuperHttpUtil. The
 * upload uses upLoadFile with the listener's fileData, the fetch uses get with no parameters, and
 * the update uses post with the listener's requstData map as the body.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowPersonInfoContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowPersonInfoModelImpl implements WindowPersonInfoContract.Model {
    @Override
    public void setUpHeadListener(OnHeadDataListener listener) {
        Map<String,String> maps = new HashMap<>();
        maps.put("url","user/updateUserIcon");
        SuperHttpUtil.getInstance().upLoadFile(maps, null, listener.fileData(), new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                // A successful upload goes to returnData rather than successData, which is the
                // head listener's own success hook.
                listener.returnData(result);
            }

            @Override
            public void onFail(String fail) {
                listener.failData(fail);
            }
        });
    }

    @Override
    public void setPersonalDataListener(OnDataListener listener) {
        // A capacity of 1 sizes the map for its single url entry.
        Map<String,String> maps = new HashMap<>(1);
        maps.put("url", "user/getUserInfo");
        SuperHttpUtil.getInstance().get(maps, null, new SuperHttpUtil.SuperNewCallBack() {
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

    @Override
    public void setUpdataUserListener(OnDataListener listener) {
        Map<String,String> maps = new HashMap<>();
        maps.put("url", "user/updateUserInfo");
        // Posts to the same updateUserInfo endpoint as WindowRePeinfoModelImpl, with the
        // listener's map as the body.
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
