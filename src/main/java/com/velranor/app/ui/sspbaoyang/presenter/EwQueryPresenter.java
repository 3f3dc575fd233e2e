/*
 * Handles a VIN search for EW data. vinQuery calls EwQueryModel. If the reply succeeds and holds
 * at least one ewInfo entry, it opens ExtensionActivity with the whole list. Error replies and
 * failed requests are shown through SSPQueryView.toast. A null or empty list produces no screen
 * and no message.
 */
package com.velranor.app.ui.sspbaoyang.presenter;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.ExBean;
import com.velranor.app.ui.sspbaoyang.ExtensionActivity;
import com.velranor.app.ui.sspbaoyang.model.Iml.EwQueryModel;
import com.velranor.app.ui.sspbaoyang.presenter.Iml.IEwQueryPresenter;
import com.velranor.app.ui.sspbaoyang.view.SSPQueryView;
import com.velranor.app.utils.Tools;

import java.io.Serializable;
import java.util.List;

public class EwQueryPresenter implements IEwQueryPresenter {

    Context mContext;
    SSPQueryView queryView;

    private final EwQueryModel sspQueryModel;

    public EwQueryPresenter(Context context, SSPQueryView queryView) {
        this.queryView=queryView;
        this.mContext=context;
        sspQueryModel = new EwQueryModel();
    }

    @Override
    public void vinQuery(final Context mContext, String vinNum) {
        // The context parameter hides the mContext field, so the activity starts from the context
        // passed in here, not the one given to the constructor.
        sspQueryModel.query(mContext, vinNum, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                if (isOk){
                    if (Tools.isSuccess(data)){
                        String s = Tools.getJsonStr(data, "ewInfo");
                        List<ExBean> list = new Gson().fromJson(s, new TypeToken<List<ExBean>>(){}.getType());
                        if (list!=null&&list.size()>0){
                            Intent intent=new Intent(mContext, ExtensionActivity.class);
                            intent.putExtra("list", (Serializable) list);
                            // page_type is set to "SSPQuery" here too, so ExtensionActivity gets
                            // the same marker the SSP search uses.
                            intent.putExtra("page_type","SSPQuery");
                            mContext.startActivity(intent);
                        }
                    }else {
                        // Any reply that fails Tools.isSuccess is shown as a wrong-VIN message,
                        // whatever error text the server sent.
                        queryView.toast("VIN码有误");
                    }
                }else {
                    // isOk false means the request itself failed, and the user sees a general
                    // request-failed toast.
                    queryView.toast("请求失败");
                }
            }
        });


    }

}
