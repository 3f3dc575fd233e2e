/*
 * Connects the car-owner screen to MyContentModel: it starts each request with the held Activity
 * as context and turns the model's string and flag into view calls. A reply passes only when
 * Tools.isSuccess accepts it; the view then gets the result code from Tools.getResultCode, and for
 * uploads the original file path as well. Server-side errors are shown through Tools.showErrMsg,
 * and exceptions while reading the code are printed and not passed on.
 */
package com.velranor.app.ui.my.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velranor.app.base.ICallBack;
import com.velranor.app.ui.my.model.MyContentModel;
import com.velranor.app.ui.my.presenter.iml.IMyContentPresenter;
import com.velranor.app.ui.my.view.IMyContentView;
import com.velranor.app.utils.Tools;

import java.util.HashMap;
import java.util.Map;

public class MyContentPresenter implements IMyContentPresenter {
    Gson gson = new Gson();
    private MyContentModel model;
    private IMyContentView view;
    private Activity mContext;

    /**
     * The Activity serves as both the request context and the context for error messages and
     * toasts.
     */
    public MyContentPresenter(Activity mContext, IMyContentView view) {
        this.mContext = mContext;
        this.model = new MyContentModel();
        this.view = view;
    }

    @Override
    public void updateCarOwnerInfoResult(Map<String, String> map, String type) {
        // When the request itself fails, isOk is false and nothing reaches the view.
        model.updateCarOwnerInfoResult(mContext, map, type, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                if (isOk) {
                    if (Tools.isSuccess(data)) {
                        try {
                            String code = Tools.getResultCode(data);
                            view.updateCarOwnerInfoResult(code);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Tools.showErrMsg(mContext, data);
                    }
                }
            }
        });
    }

    @Override
    public void UploadFile2Result(final Map<String, String> map) {
        model.UploadFile2Result(mContext, map, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                if (isOk) {
                    if (Tools.isSuccess(data)) {
                        try {
                            String code = Tools.getResultCode(data);
                            Map<String, String> resultMap = new HashMap<String, String>();
                            resultMap.put("code", code);
                            resultMap.put("path", map.get("path"));
                            view.UploadFile2Result(resultMap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Unlike the date update, a rejected upload still reaches the view with
                        // its code and path, so the view must check the code to tell success from
                        // failure.
                        String code = Tools.getResultCode(data);
                        Map<String, String> resultMap = new HashMap<String, String>();
                        resultMap.put("code", code);
                        resultMap.put("path", map.get("path"));
                        view.UploadFile2Result(resultMap);
                        Tools.showErrMsg(mContext, data);
                    }
                } else {
                    // A transport failure shows a short toast and never calls the view.
                    Toast.makeText(mContext, "上传失败了", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
