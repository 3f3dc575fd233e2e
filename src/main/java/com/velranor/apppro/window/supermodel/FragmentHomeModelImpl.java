/*
 * Requests the home screen's data (menu, carousel, unread count, saved menu, startup advert and
 * raffle) through SuperHttpUtil and reports raw response strings to the caller's OnDataListener.
 * Each method reads any inputs from listener.requstData(), builds a map in which the "url" key
 * carries the endpoint path, and issues one GET or POST. Several success handlers drop empty
 * responses, so for those calls an empty body reaches neither successData nor failData. The
 * Context given to the constructor is held only through a WeakReference.
 */
package com.velranor.apppro.window.supermodel;

import android.content.Context;
import android.text.TextUtils;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.FragmentHomeContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class FragmentHomeModelImpl implements FragmentHomeContract.Model {
    private static final String TAG = "FragmentHomeModelImpl";
    private WeakReference<Context> weakReference;

    public FragmentHomeModelImpl(Context mContext) {
        weakReference = new WeakReference<Context>(mContext);
    }

    @Override
    public void setOnDataListener(final OnDataListener listener) {
        Map<String, String> data = listener.requstData();
        String mobile = data.get("mobile");
        // A null or empty mobile is normalised to "", so the mobile parameter is always present in
        // the menu request.
        if (TextUtils.isEmpty(mobile)) {
            mobile = "";
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("mobile", mobile);
        map.put("url", "uap/users/getIndexMenu");
        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String s) {
                // An empty successful body is dropped, so the listener hears neither success nor
                // failure for it.
                if (!TextUtils.isEmpty(s)) {
                    listener.successData(s);
                }
            }

            @Override
            public void onFail(String s) {
                listener.failData(s);
            }
        });
    }

    @Override
    public void setCarouselListener(final OnDataListener listener) {
        Map<String, String> map = new HashMap<>();
        // Channel "1" is fixed here; the car-care model sends channel "2" to the same endpoint.
        map.put("channel", "1");
        map.put("url", "uap/manage/getFlashViews");

        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    listener.successData(s);
                }
            }

            @Override
            public void onFail(String s) {
                listener.failData(s);
            }
        });
    }


    @Override
    public void setUnreadListener(final OnDataListener listener) {
        Map<String, String> maps = listener.requstData();
        String mobile = maps.get("mobile");
        String motoCodes = maps.get("s_motoCodes");

        Map<String, String> map = new HashMap<>(2);
        // The mobile number is part of the path, not a parameter; if it is null, string
        // concatenation makes the path end in the text "null".
        String url = "uap/info/getUnreadInfoNum/" + mobile;
        map.put("url", url);
        // The s_motoCodes filter is included only when it is non-empty.
        if (!TextUtils.isEmpty(motoCodes)) {
            map.put("s_motoCodes", motoCodes);
        }

        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    listener.successData(s);
                }
            }

            @Override
            public void onFail(String s) {
                listener.failData(s);
            }
        });
    }

    @Override
    public void setAppSaveListener(final OnDataListener listener) {
        Map<String, String> maps = listener.requstData();
        // Type and menuIds form the POST body, kept apart from the map that carries the endpoint;
        // missing keys are stored as null values.
        Map<String, String> menuMap = new HashMap<>();
        String mobile = maps.get("mobile");
        String menuIds = maps.get("menuIds");
        String type = maps.get("type");
        menuMap.put("type", type);
        menuMap.put("menuIds", menuIds);

        Map<String, String> map = new HashMap<>(2);
        // Without a mobile number the path falls back to the fixed segment "9999", giving
        // "uap/users/saveMyMenu/9999".
        if (TextUtils.isEmpty(mobile)) {
            mobile = "9999";
        }

        String url = "uap/users/saveMyMenu/" + mobile;
        map.put("url", url);
        SuperHttpUtil.getInstance().post(map, menuMap, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String s) {
                // Unlike the GET handlers above, this handler forwards every body, including an
                // empty one.
                listener.successData(s);
            }

            @Override
            public void onFail(String s) {
                listener.failData(s);
            }
        });
    }

    @Override
    public void setHomeImageListener(final OnDataListener listener) {
        Map<String, String> map = new HashMap<>(1);
        // The endpoint carries its fixed argument 99 inline in the path; no listener data is read.
        map.put("url", "uap/manage/getInitAdvert/99");
        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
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
    public void setPrizeListener(final OnDataListener listener) {
        Map<String, String> map = new HashMap<>(1);
        map.put("url", "uap/manage/getIndexRaffle");
        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                // Both outcomes are forwarded unfiltered, as in the advert request.
                listener.successData(result);
            }

            @Override
            public void onFail(String fail) {
                listener.failData(fail);
            }
        });
    }
}
