/*
 * Handles member data for the my-info screen through three calls that share one pattern. Each
 * reads mobile from the listener's requstData map, appends it to a member endpoint path, sends the
 * request and hands the result back. Member details are fetched with newGet and no body. Signing
 * and the sign reminder are POSTs that send the whole requstData map, mobile included, as the
 * body.
 */
package com.velranor.apppro.window.supermodel;

import android.text.TextUtils;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowMyInfoContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowMyInfoModelImpl implements WindowMyInfoContract.Model {
    private static final String TAG = "WindowMyInfoModelImpl";

    @Override
    public void setOnMemberListener(OnDataListener listener) {
        Map<String, String> maps = listener.requstData();
        String mobile = maps.get("mobile");
        Map<String,String> map = new HashMap<>();
        map.put("url", "uap/external/member/getMemberDetail/" + mobile);
        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                // Only a non-empty result reaches successData, while failures are forwarded
                // unfiltered, so failData can receive null or empty strings.
                if(!TextUtils.isEmpty(result)) {
                    listener.successData(result);
                }
            }

            @Override
            public void onFail(String fail) {
                listener.failData(fail);
            }
        });
    }

        @Override
        public void setOnSignedListener(OnDataListener listener) {
        Map<String,String> maps = listener.requstData();
        String mobile = maps.get("mobile");
        Map<String,String> map = new HashMap<>();
        map.put("url", "uap/external/member/memberSign/"+mobile);
        // The listener's map is passed directly as the body rather than a map built here, so every
        // key it holds is sent along with mobile.
        SuperHttpUtil.getInstance().post(map, maps, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                if(!TextUtils.isEmpty(result)) {
                    listener.successData(result);
                }
            }

            @Override
            public void onFail(String fail) {
                listener.failData(fail);
            }
        });
        }

        @Override
        public void setOnClimSignListener(OnDataListener listener) {
        Map<String,String> maps = listener.requstData();
        String mobile = maps.get("mobile");
        Map<String,String> map = new HashMap<>();
        // Same flow as signing, differing only in the signRemind path.
        map.put("url", "uap/external/member/signRemind/"+mobile);
        SuperHttpUtil.getInstance().post(map, maps, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                if(!TextUtils.isEmpty(result)) {
                    listener.successData(result);
                }
            }

            @Override
            public void onFail(String fail) {
                listener.failData(fail);
            }
        });
        }
}
