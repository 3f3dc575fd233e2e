/*
 * Bridges a CarknowledgeModel and an ICarknowledgeView: a catalog id goes to the model, and its
 * string reply is either parsed into CarKnowledgeBean entries for the view or answered with a
 * toast. The context given at construction serves both the request and the toast.
 */
package com.velranor.app.ui.main.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.CarKnowledgeBean;
import com.velranor.app.ui.main.iview.ICarknowledgeView;
import com.velranor.app.ui.main.model.CarknowledgeModel;
import com.velranor.app.ui.main.presenter.iml.ICarknowledgePresenter;
import com.velranor.app.utils.Tools;

import java.util.ArrayList;

/**
 * 认识汽车
 */
public class CarknowledgePresenter implements ICarknowledgePresenter {
    private CarknowledgeModel model;
    private ICarknowledgeView view;
    private Context mContext;
    private Gson gson;

    public CarknowledgePresenter(Context mContext, ICarknowledgeView view) {
        this.gson = new Gson();
        this.model = new CarknowledgeModel();
        this.mContext = mContext;
        this.view = view;
    }

    @Override
    public void getKnowLedgesTopN(String catalogId) {
        model.getKnowLedgesTopN(mContext, catalogId, new ICallBack<String>() {
            @Override
            public void onResult(String result, boolean success) {
                // Only the result text decides the branch; the success flag is not read.
                if (Tools.isSuccess(result)) {
                    try {
                        // The list sits under the "total" key; a parse failure is only printed, so
                        // the view keeps its old data.
                        ArrayList<CarKnowledgeBean> carKnowledgeList = gson.fromJson(Tools.getJsonStr(result, "total"),
                                new TypeToken<ArrayList<CarKnowledgeBean>>() {
                                }.getType());
                        view.setData(carKnowledgeList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Tools.showToast(mContext, "暂无数据");
                }
            }
        });
    }
}
