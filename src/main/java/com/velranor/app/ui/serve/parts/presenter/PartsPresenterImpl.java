/*
 * Turns the raw JSON from PartsModelImpl into bean lists with Gson and pushes them to the view. A
 * listing request refreshes car types, parts and the current car type together, while a search
 * refreshes only the parts list. Server errors are shown through Tools.showErrMsg, and search also
 * reports empty results and request failures to the view.
 */
package com.velranor.app.ui.serve.parts.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.CarTypeBean;
import com.velranor.app.entity.PartsBean;
import com.velranor.app.ui.serve.parts.contract.PartsContract;
import com.velranor.app.ui.serve.parts.model.PartsModelImpl;
import com.velranor.app.utils.Tools;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PartsPresenterImpl implements PartsContract.Presenter {
    private Context mContext;
    private PartsContract.View mView;
    private PartsContract.Model mModel;
    private Gson gson = new Gson();
    private int lastType = 0; // 1 是 拉取接口 2  是查询接口
    private Map<String, String> mapParams;

    /**
     * The model is created here, so each presenter owns its own PartsModelImpl.
     */
    public PartsPresenterImpl(Context mContext, PartsContract.View mView) {

        this.mContext = mContext;
        this.mView = mView;
        mModel = new PartsModelImpl();
    }

    @Override
    public void partsInfo(String page) {
        lastType = 1;
        // When the request fails (isOk false), nothing is called on the view, unlike searchPart.
        mModel.partsInfo(mContext, page, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                if (isOk) {
                    if (Tools.isSuccess(data)) {

                        // allCarType and partListRow come from the same response and are parsed
                        // separately by Gson into typed lists.
                        List<CarTypeBean> data_carType = gson.fromJson(Tools.getJsonStr(data, "allCarType"), new TypeToken<List<CarTypeBean>>() {
                        }.getType());

                        List<PartsBean> data_partBean = gson.fromJson(Tools.getJsonStr(data, "partListRow"), new TypeToken<List<PartsBean>>() {
                        }.getType());

                        // The current car type starts empty and is filled only from the first
                        // element of the carType array. A missing array throws JSONException,
                        // which is caught, and an empty array skips the fill, so in both cases the
                        // view receives an empty bean.
                        CarTypeBean nowCarTypebean = new CarTypeBean();
                        try {
                            JSONObject object = new JSONObject(data);
                            if (object.getJSONArray("carType") != null) {
                                if (object.getJSONArray("carType").length() > 0) {
                                    nowCarTypebean.setVHC_NAME(object.getJSONArray("carType").getJSONObject(0).getString("VHC_NAME"));
                                    nowCarTypebean.setVHC_CODE(object.getJSONArray("carType").getJSONObject(0).getString("VHC_CODE"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        mView.partsInfoRefresh(data_carType, data_partBean, nowCarTypebean);

                    } else {
                        Tools.showErrMsg(mContext, data);
                    }
                }
            }
        });
    }

    @Override
    public void searchPart(Map<String, String> mapParams, String pageNo) {
        lastType = 2;
        this.mapParams = mapParams;
        mModel.searchPart(mContext, mapParams, pageNo, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {

                if (isOk) {

                    if (Tools.isSuccess(data)) {
                        // A successful response with no data under partListTotal goes to
                        // interfaceFail with a no-data message instead of refreshing the list.
                        if (Tools.isThereData(data, "partListTotal")) {
                            List<PartsBean> dataList =  gson.fromJson(Tools.getJsonStr(data, "partListRow"), new TypeToken<List<PartsBean>>() {
                            }.getType());
                            mView.listViewRefresh(dataList);
                        } else {
                            mView.interfaceFail("暂无数据");
                        }
                    } else {
                        Tools.showErrMsg(mContext, data);

                    }
                } else {
                    // This branch handles request failures, and the text from the model is
                    // replaced by a fixed message.
                    mView.interfaceFail("searchPart接口请求失败");
                }

            }
        });
    }
}
