/*
 * Loads the channels the user can pick on the choose screen and submits the chosen one.
 * getChannelInfo parses the reply into ChannelInfo items, pushes them to the view through
 * ChannelChooseCallBack, and shows or hides the error page by outcome. submitChannel sends the
 * channel with the user's name. On success it posts an EventBus string event and opens
 * RecommendChannelActivity one second later. Both calls are asynchronous and report only through
 * the view callback or toasts.
 */
package com.velranor.app.ui.recommendchannel.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.velranor.app.https.Http;
import com.velranor.app.ui.recommendchannel.ChannelInfo;
import com.velranor.app.ui.recommendchannel.RecommendChannelActivity;
import com.velranor.app.ui.recommendchannel.viewinterface.ChannelChooseCallBack;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelChoosePresenter {
    private Context mContext;
    private ChannelChooseCallBack mChooseCallBack;

    public ChannelChoosePresenter(Context mContext, ChannelChooseCallBack mChooseCallBack) {
        this.mContext = mContext;
        this.mChooseCallBack = mChooseCallBack;
    }

    public void getChannelInfo() {
        Http http = new Http();
        Http.ClearParams();
        String path = Constants.HTTP_URL + "OwnerInfo/InfoSet/getApplication.json";
        http.send(path, new Http.MyCallBack() {
            @Override
            public void fail(String strMsg) {
                super.fail(strMsg);
                Tools.showToast(mContext, strMsg);
                // A transport failure shows the message and the error page, and no list is pushed.
                mChooseCallBack.showErrorPage(true);
            }

            @Override
            public void callback(String data) {
                Log.d("asdasd", "channelChoose : " + data);
                // ok is set only after the list is delivered. The finally block therefore shows
                // the error page for a result code other than "1" and for a parse exception.
                boolean ok = false;
                try {
                    JSONObject json = new JSONObject(data);
                    String resultCode = json.optString("resultCode");
                    if ("1".equals(resultCode)) {
                        JSONArray array = json.optJSONArray("list");
                        ArrayList<ChannelInfo> list = new ArrayList<>();
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject item = array.getJSONObject(i);
                                String channelId = item.optString("CHANNEL_ID");
                                String channelName = item.optString("CHANNEL_NAME");
                                // Entries missing CHANNEL_ID or CHANNEL_NAME are dropped, e.g.
                                // three items with one blank name push two channels. A missing
                                // list array pushes an empty list, not an error.
                                if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(channelName)) {
                                    list.add(new ChannelInfo(channelId, channelName));
                                }
                            }
                        }
                        mChooseCallBack.reflashList(list);
                        ok = true;
                    }
                } catch (JSONException e) {
                    // A list element that is not an object throws from getJSONObject and lands
                    // here, so reflashList is skipped.
                    e.printStackTrace();
                } finally {
                    mChooseCallBack.showErrorPage(!ok);
                }
            }
        }, mContext, true);
    }

    public void submitChannel(ChannelInfo info) {
        Http http = new Http();
        Http.ClearParams();
        String path = Constants.HTTP_URL + "OwnerInfo/InfoSet/saveApplication.json";
        // getPersonInfo is dereferenced directly, so a stored person record must exist before
        // submitting.
        http.addParams("userName", UserManage.getPersonInfo(mContext).getName());
        http.addParams("channelId", info.getChannelId());
        http.addParams("channelName", info.getChannelName());
        http.send(path, new Http.MyCallBack() {
            @Override
            public void fail(String strMsg) {
                super.fail(strMsg);
                Tools.showToast(mContext, "提交失败,请重试");
                Tools.showToast(mContext, strMsg);
            }

            @Override
            public void callback(String data) {
                if (Tools.isSuccess(data)) {
                    Tools.showToast(mContext, "提交成功");
                    // The no-argument Handler binds to the Looper of the thread running this
                    // callback. The event and the navigation run one second after the success
                    // toast.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Subscribers to the plain string "requestRecommendData" get it before
                            // RecommendChannelActivity starts.
                            EventBus.getDefault().post("requestRecommendData");
                            mContext.startActivity(new Intent(mContext, RecommendChannelActivity.class));
                        }
                    }, 1000);
                } else {
                    // A reply that Tools.isSuccess rejects gets the same retry toast as a
                    // transport failure, but without a server message.
                    Tools.showToast(mContext, "提交失败,请重试");
                }
            }
        }, mContext, true);
    }
}
