/*
 * Drives the SSP screen. Each method calls SSPModel, checks the reply with Tools.isSuccess and
 * then either updates ISSPView, starts RepairDetailsActivity or shows a toast. The context, view,
 * model and a shared Gson are set in the constructor and reused by every callback. A transport
 * failure (isOk false) is ignored without any message. A server error is shown through
 * Tools.showErrMsg with the raw reply.
 */
package com.velranor.app.ui.sspbaoyang.presenter;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.RepairDetailsBean;
import com.velranor.app.entity.SSPBean;
import com.velranor.app.ui.sspbaoyang.model.SSPModel;
import com.velranor.app.ui.sspbaoyang.presenter.Iml.ISSPPresenter;
import com.velranor.app.ui.sspbaoyang.view.ISSPView;
import com.velranor.app.ui.weixiu.RepairDetailsActivity;
import com.velranor.app.utils.Tools;

import java.util.List;

public class SSPPresenter implements ISSPPresenter {

    private Context mContext;
    private ISSPView isspView;
    private SSPModel sspModel;
    private Gson gson;

    public SSPPresenter(Context mContext, ISSPView view) {
        this.mContext = mContext;
        sspModel = new SSPModel();
        isspView = view;
        gson = new Gson();
    }

    //查询维修历史
    @Override
    public void queryRepairHistory(String mrCode) {
        // The result is handled only in the callback: either the detail screen opens or a toast
        // explains why it cannot.
        sspModel.queryRepairHistory(mrCode, mContext, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                if (isOk) {
                    if (Tools.isSuccess(data)) {
                        // The repairHistory node is turned into a bean, and its no field decides
                        // what happens.
                        String repairHistory = Tools.getJsonStr(data, "repairHistory");
                        RepairDetailsBean repairDetailsBean = Tools.getJsonBean(repairHistory, RepairDetailsBean.class);
                        String no = repairDetailsBean.getNo();
                        // A missing or empty number counts as no record. The user is told to ask
                        // the local repair station instead of seeing a blank detail page.
                        if (no==null||"".equals(no)){
                            Tools.showToast(mContext, "该维修履历暂未维护并上传到APP，具体情况请咨询当地维修站。");
                        }else {
                            Intent it=new Intent(mContext,RepairDetailsActivity.class);
                            // The bean travels as the "data" extra, which RepairDetailsActivity
                            // reads.
                            it.putExtra("data",repairDetailsBean);
                            mContext.startActivity(it);
                        }
                    } else {
                        Tools.showErrMsg(mContext, data);
                    }
                }
            }
        });
    }

    @Override
    public void getSSPInfo(String vin) {
        sspModel.getSSPInfo(vin, mContext, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                if (isOk) {
                    if (Tools.isSuccess(data)) {
                        String carinfo = Tools.getJsonStr(data, "carinfo");
                        // carinfo is a JSON array. The TypeToken tells Gson to build SSPBean
                        // elements instead of untyped maps.
                        List<SSPBean> sspBeanlist = gson.fromJson(carinfo, new TypeToken<List<SSPBean>>() {
                        }.getType());
                        if (sspBeanlist == null || sspBeanlist.isEmpty()) {
                            // A null or empty list shows a not-found toast and returns, so
                            // setSSPInfo is never called with null.
                            Tools.showToast(mContext, "未查询到该车辆信息");
                            return;
                        }
                        // Only the first car is shown. With two entries, index 0 fills the view
                        // and index 1 is dropped.
                        SSPBean sspBean = sspBeanlist.get(0);
                        //赋值车辆信息
                        isspView.setSSPInfo(sspBean);
                    } else {
                        Tools.showErrMsg(mContext, data);
                    }
                }
            }
        });
    }
}
