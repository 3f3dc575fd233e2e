/*
 * Handles the VIN search for SSP. vinQuery calls SSPQueryModel and parses the sspInfo array into
 * SSPBeans. It copies REGIST_NO into LICENCE where needed, then opens SSPActivity with the list
 * and a page_type marker. Error replies and failed requests appear through SSPQueryView.toast. An
 * empty result opens nothing and shows no message.
 */
package com.velranor.app.ui.sspbaoyang.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.SSPBean;
import com.velranor.app.ui.sspbaoyang.SSPActivity;
import com.velranor.app.ui.sspbaoyang.model.SSPQueryModel;
import com.velranor.app.ui.sspbaoyang.presenter.Iml.ISSPQueryPresenter;
import com.velranor.app.ui.sspbaoyang.view.SSPQueryView;
import com.velranor.app.utils.Tools;

import java.io.Serializable;
import java.util.List;

public class SSPQueryPresenter implements ISSPQueryPresenter {

    Context mContext;
    SSPQueryView queryView;

    private final SSPQueryModel sspQueryModel;

    public SSPQueryPresenter(Context context, SSPQueryView queryView) {
        this.queryView=queryView;
        this.mContext=context;
        sspQueryModel = new SSPQueryModel();
    }

    @Override
    public void vinQuery(final Context mContext, String vinNum) {
        // The context argument hides the mContext field, so the activity starts from the context
        // passed to this call.
        sspQueryModel.query(mContext, vinNum, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                if (isOk){
                    if (Tools.isSuccess(data)){
                        String s = Tools.getJsonStr(data, "sspInfo");
                        List<SSPBean> list = new Gson().fromJson(s, new TypeToken<List<SSPBean>>(){}.getType());
                        // Only a non-empty list goes on. A null or empty list ends the search
                        // without any feedback.
                        if (list!=null&&list.size()>0){
                            // This runs before the Intent is filled, so SSPActivity gets entries
                            // whose LICENCE already holds the registration number.
                            carCardRevert(list);
                            Intent intent=new Intent(mContext, SSPActivity.class);
                            intent.putExtra("list", (Serializable) list);
                            intent.putExtra("page_type","SSPQuery");
                            mContext.startActivity(intent);
                        }
                    }else {
                        // A reply that fails Tools.isSuccess is always reported as a wrong VIN
                        // code, whatever the server's own message.
                        queryView.toast("VIN码有误");
                    }
                }else {
                    // isOk false is a failed request, reported as request failed.
                    queryView.toast("请求失败");
                }
            }
        });
    }

    /**
     * 将REGIST_NO 车牌信息写入到 LICENCE中 以免导致显示 无车牌
     * @param list
     */
    private void carCardRevert(List<SSPBean> list){
        for (SSPBean ssp : list){
            // If LICENCE is empty and REGIST_NO is "A1", LICENCE becomes "A1". If LICENCE is
            // already set, or both are empty, the entry is left alone. The beans are changed in
            // place.
            if (TextUtils.isEmpty(ssp.getLICENCE())  && !TextUtils.isEmpty(ssp.getREGIST_NO())){
                ssp.setLICENCE(ssp.getREGIST_NO());
            }
        }
    }
}
