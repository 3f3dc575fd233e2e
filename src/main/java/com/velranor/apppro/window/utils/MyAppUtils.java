/*
 * Supplies app-menu lists from three sources. A built-in JSON of four default menus covers
 * ordinary users. A request fetches the user's own menus by mobile number. A filter drops or keeps
 * menu items based on the current vehicle. getInstance lazily creates one shared instance.
 * getDefaultList parses the default string again on every call. adjustAppList rewrites the
 * caller's list in place.
 */
package com.velranor.apppro.window.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.apppro.window.beans.SubMenusBean;
import com.velranor.apppro.window.interfaces.OnDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAppUtils {
    /**
     * 普通用户默认显示
     */
    public static final String defaultApp = "[{\"menuId\":16,\"menuTitle\":\"维修预约\",\"iconCode\":\"301\",\"className\":\"JMCAppSDKVCManager\",\"methodName\":\"null\",\"arguments\":\"{\\\"codeAnd\\\":\\\"10041001\\\"}\"},{\"menuId\":17,\"menuTitle\":\"维修履历\",\"iconCode\":\"302\",\"className\":\"JMCAppSDKVCManager\",\"methodName\":\"null\",\"arguments\":\"{\\\"codeAnd\\\":\\\"10051001\\\"}\"},{\"menuId\":21,\"menuTitle\":\"保养计算器\",\"iconCode\":\"403\",\"className\":\"JMCAppSDKVCManager\",\"methodName\":\"null\",\"arguments\":\"{\\\"codeAnd\\\":\\\"10101001\\\"}\"},{\"menuId\":20,\"menuTitle\":\"保养套餐\",\"iconCode\":\"402\",\"className\":\"JMCAppSDKVCManager\",\"methodName\":null,\"arguments\":\"{\\\"codeAnd\\\": \\\"10101001\\\"}\"}]";

    private static MyAppUtils myAppUtils;

    private List<SubMenusBean> defaultList;

    public static MyAppUtils getInstance(){
        if(myAppUtils == null){
            myAppUtils = new MyAppUtils();
        }
        return myAppUtils;
    }
    private MyAppUtils(){};

    /**
     * Each call parses defaultApp into a new list and also stores it in defaultList. Changes a
     * caller makes to the returned list therefore do not carry into the next call's result.
     */
    public List<SubMenusBean> getDefaultList(){
        Gson gson = new Gson();
        defaultList = gson.fromJson(defaultApp,new TypeToken<List<SubMenusBean>>(){}.getType());
        return defaultList;
    }

    /**
     * Reads "mobile" from the listener's request data and appends it to the path, so mobile X
     * requests uap/users/getMyAllAppMenu/X. An empty success or failure body is dropped, and the
     * listener then gets no callback at all.
     */
    public void getApp(final OnDataListener listener){
        String mobile = listener.requstData().get("mobile");
        Map<String,String> map = new HashMap<>();
        map.put("url","uap/users/getMyAllAppMenu/" + mobile);
        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                if(!TextUtils.isEmpty(result)) {
                    listener.successData(result);
                }
            }
            @Override
            public void onFail(String result) {
                if(!TextUtils.isEmpty(result)) {
                    listener.failData(result);
                }
            }});
    }
    /**
     * Collects kept items in a new list and then swaps them into data. Removing items while the
     * for-each loop runs would throw ConcurrentModificationException. A null list is left
     * unchanged.
     */
    public void adjustAppList(List<SubMenusBean> data) {
        if(data != null){
            List<SubMenusBean> newMenus = new ArrayList<>();
            for (SubMenusBean menusBean : data) {
                int menuId = menusBean.getMenuId();
                // Menu 13 is always dropped. Menu 40 is kept only when VehicleUtil.isV348MCA2
                // accepts the current vehicle, and 41 also needs isUserSupportPreChecking. Every
                // other id is kept in its original order.
                switch(menuId){
                    case 13://预诊断隐藏
                        break;
                    case 40:
                        if(VehicleUtil.isV348MCA2(VechilesManager.getInstance().getCurrentVehicleInfo())){
                            newMenus.add(menusBean);
                        }
                        break;
                    case 41:
                        if(VehicleUtil.isV348MCA2(VechilesManager.getInstance().getCurrentVehicleInfo()) && VechilesManager.getInstance().isUserSupportPreChecking()){
                            newMenus.add(menusBean);
                        }
                        break;
                    default:
                        newMenus.add(menusBean);
                        break;
                }
            }
            data.clear();
            data.addAll(newMenus);
        }
    }
}
