/*
 * Posts an operation on info messages. infos and operateType are copied from the listener's
 * requstData map into a new body map and logged, then sent to the operateInfos endpoint with
 * SuperHttpUtil.post; both callback strings go straight back to the listener.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowMessageCenter3Contract;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;

import java.util.HashMap;
import java.util.Map;

public class WindowMessageCenter3ModelImpl implements WindowMessageCenter3Contract.Model {
    private static final String TAG = "WindowMessageCenterMode";

    @Override
    public void setOnDataListener(OnDataListener listener) {
        Map<String,String> maps = listener.requstData();
        Map<String,String> mapInfos = new HashMap<>();
        String infos = maps.get("infos");
        String operateType = maps.get("operateType");
        // Both values are put even when null, and no s_motoCodes entry is added, unlike the
        // operate call in WindowMessageCenter2ModelImpl.
        mapInfos.put("infos",infos);
        mapInfos.put("operateType",operateType);

        SuperLogUtils.i("WindowMessageCenter2Mode","infos="+infos+",operateType="+operateType);
        Map<String,String> map = new HashMap<>();
        map.put("url", "uap/info/operateInfos");
        SuperHttpUtil.getInstance().post(map,mapInfos, new SuperHttpUtil.SuperNewCallBack() {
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
