/*
 * Loads carousel images for the car-care screen from the same flash-view endpoint the home screen
 * uses, with channel "2", and forwards only non-empty successful responses.
 */
package com.velranor.apppro.window.supermodel;

import android.text.TextUtils;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowLoveCarCuringContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowLoveCarCuringModelImpl implements WindowLoveCarCuringContract.Model {
    @Override
    public void setCarouselListener(final OnDataListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("url", "uap/manage/getFlashViews");
        map.put("channel", "2");

        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String s) {
                // An empty body is dropped, while failures are always forwarded, even when their
                // text is empty.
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
}
