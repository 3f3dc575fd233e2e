/*
 * Connects the settings screen to MySetModel and turns each reply into one view call carrying the
 * result code. Transport failures are dropped, and replies Tools.isSuccess rejects go to
 * Tools.showErrMsg. An exception while reading the code or inside the view is printed and stops
 * there.
 */
package com.velranor.app.ui.my.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.velranor.app.base.ICallBack;
import com.velranor.app.ui.my.model.MySetModel;
import com.velranor.app.ui.my.presenter.iml.IMySetPresenter;
import com.velranor.app.ui.my.view.IMySetView;
import com.velranor.app.utils.Tools;

import java.util.Map;

public class MySetPresenter implements IMySetPresenter {
    Gson gson = new Gson();
    private MySetModel model;
    private IMySetView view;
    private Activity mContext;

    public MySetPresenter(Activity mContext, IMySetView view) {
        this.mContext = mContext;
        this.model = new MySetModel();
        this.view = view;
    }

    @Override
    public void getdosettingResult(Map<String, String> map) {
        // The caller's map carries userId, type, content and the URL straight through to the
        // model.
        model.getdosettingResult(mContext, map, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                if (isOk) {
                    if (Tools.isSuccess(data)) {
                        try {
                            String code = Tools.getResultCode(data);
                            view.getdosettingResult(code);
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
}
