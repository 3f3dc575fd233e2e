/*
 * Submits a registration request through RegPassModel and repackages a successful reply into a map
 * for the view. The map always carries the result code under "code". When the request map's type
 * is "1", it also carries the reply's disCount value. Replies rejected by Tools.isSuccess are
 * shown as an error message, and transport failures are ignored.
 */
package com.velranor.app.ui.user.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.velranor.app.base.ICallBack;
import com.velranor.app.ui.user.model.RegPassModel;
import com.velranor.app.ui.user.presenter.iml.IRegPassPresenter;
import com.velranor.app.ui.user.view.IRegPassView;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegPassPresenter implements IRegPassPresenter {

    private RegPassModel model;
    private IRegPassView view;

    private Activity mContext;

    Gson gson = new Gson();


    public RegPassPresenter(Activity mContext, IRegPassView view) {
        this.mContext = mContext;
        this.model = new RegPassModel();
        this.view = view;
    }

    @Override
    public void getRegResult(Map<String, String> map) {
        model.getRegResult(mContext, map, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                if (isOk) {
                    if (Tools.isSuccess(data)) {
                        try {
                            LogUtils.e(data);
                            String code = Tools.getResultCode(data);
                            Map<String, String> resultMap = new HashMap<String, String>();
                            resultMap.put("code", code);
                            // The request map captured from the outer call decides which reply
                            // fields are read. For type "1", a reply lacking disCount makes
                            // getString throw, so the view receives nothing, not even the code
                            // already placed in resultMap.
                            if ("1".equals(map.get("type"))) {
                                String disCount = new JSONObject(data).getString("disCount");
                                resultMap.put("disCount", disCount);
                            }
                            view.getRegResult(resultMap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else Tools.showErrMsg(mContext, data);

                }
            }
        });
    }

}
