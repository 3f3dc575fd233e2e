/*
 * Loads the user's full app-menu list and saves the user's chosen menus, both keyed by mobile
 * number in the request path. Loading uses a GET and drops empty success or failure texts. Saving
 * posts type and menuIds as a body kept apart from the endpoint map, logs that body first, and
 * forwards both outcomes unfiltered.
 */
package com.velranor.apppro.window.supermodel;

import android.text.TextUtils;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowAppManageContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;

import java.util.HashMap;
import java.util.Map;

public class WindowAppManageModelImpl implements WindowAppManageContract.Model {
    @Override
    public void setOnDataListener(final OnDataListener listener) {
        Map<String, String> map = listener.requstData();
        String mobile = map.get("mobile");

        Map<String, String> maps = new HashMap<>();
        // No default is applied here, unlike in the save method, so a null mobile makes the path
        // end in "null".
        String url = "uap/users/getMyAllAppMenu/" + mobile;
        maps.put("url", url);
        SuperHttpUtil.getInstance().newGet(maps, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    listener.successData(result);
                }
            }

            @Override
            public void onFail(String result) {
                // An empty failure text is swallowed too, so in that case the caller gets no
                // callback at all.
                if (!TextUtils.isEmpty(result)) {
                    listener.failData(result);
                }
            }
        });
    }

    @Override
    public void setOnDataSaveListener(final OnDataListener listener) {
        Map<String, String> maps = listener.requstData();
        Map<String, String> menuMap = new HashMap<>();
        String mobile = maps.get("mobile");
        String menuIds = maps.get("menuIds");
        String type = maps.get("type");
        menuMap.put("type", type);
        menuMap.put("menuIds", menuIds);

        Map<String, String> map = new HashMap<>();
        // A missing mobile falls back to "9999", giving "uap/users/saveMyMenu/9999".
        if (TextUtils.isEmpty(mobile)) {
            mobile = "9999";
        }

        String url = "uap/users/saveMyMenu/" + mobile;
        map.put("url", url);

        // Builds a log line of each body entry as [key,value] inside braces: for example, type "1"
        // and menuIds "2,5" give "{[type,1][menuIds,2,5]}", with the pairs in HashMap iteration
        // order.
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        for (Map.Entry<String, String> su : menuMap.entrySet()) {
            sb.append("[");
            sb.append(su.getKey());
            sb.append(",");
            sb.append(su.getValue());
            sb.append("]");
        }
        sb.append("}");
        SuperLogUtils.i("WindowAppManageActivity", sb.toString());
        SuperHttpUtil.getInstance().post(map, menuMap, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String s) {
                listener.successData(s);
            }

            @Override
            public void onFail(String s) {
                listener.failData(s);
            }
        });
    }
}
