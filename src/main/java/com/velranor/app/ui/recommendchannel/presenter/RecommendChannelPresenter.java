/*
 * Decides what the recommend-channel screen shows, from the dealer-info reply that ChannelModel
 * fetches with the view's coordinates. Code "0" sends the view to the choose page. Code "1"
 * branches on applicationType: "1" shows the first recommended shop, parsed with Gson; "2" shows a
 * channel name; any other value shows the choose page. Transport failures, replies Tools.isSuccess
 * rejects, and JSON parse errors all end in showErrorImg.
 */
package com.velranor.app.ui.recommendchannel.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.ShopBean;
import com.velranor.app.ui.recommendchannel.model.ChannelModel;
import com.velranor.app.ui.recommendchannel.viewinterface.RecommendChannelCallBack;
import com.velranor.app.utils.Tools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendChannelPresenter {
    private Context context;
    private ChannelModel model;
    private RecommendChannelCallBack viewCallBack;

    public RecommendChannelPresenter(Context context, RecommendChannelCallBack viewCallBack) {
        model = new ChannelModel();
        this.context = context;
        this.viewCallBack = viewCallBack;
    }

    public void getChannelInfo() {
        // Latitude and longitude are read from the view when this is called, so the view must have
        // them ready first.
        model.getChannelInfo(context, viewCallBack.getLat(), viewCallBack.getLng(), new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                if (isOk) {
                    // When isOk is false, data holds the failure message and is not parsed.
                    if (Tools.isSuccess(data)) {
                        try {
                            JSONObject json = new JSONObject(data);
                            String code = json.optString("Code");
                            if ("0".equals(code)) {
                                viewCallBack.showChoosePage();//跳转选择页
                            } else if ("1".equals(code)) {
                                String applicationType = json.optString("applicationType");
                                if ("1".equals(applicationType)) {
                                    JSONArray array = json.optJSONArray("list");
                                    if (array != null && array.length() > 0) {
                                        //展示推荐列表中的第一个经销商
                                        JSONObject item = array.getJSONObject(0);
                                        Gson gson = new Gson();
                                        // The first list entry is turned back into JSON text and
                                        // mapped onto ShopBean by field name. Later entries are
                                        // ignored.
                                        ShopBean shop = gson.fromJson(item.toString(), new TypeToken<ShopBean>() {
                                        }.getType());
                                        viewCallBack.showRecommendShop(shop);
                                    } else {
                                        viewCallBack.showErrorImg();
                                    }
                                } else if ("2".equals(applicationType)) {
                                    //指定渠道的话之间进入渠道
                                    JSONArray array = json.optJSONArray("list");
                                    if (array != null) {
                                        String channelName = "";
                                        // Each pass overwrites channelName, so the last entry's
                                        // CHANNEL_NAME wins, e.g. entries A then B show B. An
                                        // empty array shows an empty name.
                                        for (int i = 0; i < array.length(); i++) {
                                            channelName = array.optJSONObject(i).optString("CHANNEL_NAME");
                                        }
                                        viewCallBack.showChannel(channelName);
                                    } else {
                                        viewCallBack.showErrorImg();
                                    }
                                } else {
                                    viewCallBack.showChoosePage();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            viewCallBack.showErrorImg();
                        }
                    } else {
                        viewCallBack.showErrorImg();
                    }
                } else {
                    viewCallBack.showErrorImg();
                }
            }
        });
    }

}
