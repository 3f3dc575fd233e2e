/*
 * Sends login parameters through LoginModel. On a successful reply it stores the returned user id
 * in shared preferences and then passes the reply's result code to the view. The activity supplied
 * to the constructor serves as both the request context and the preference context. A reply that
 * Tools.isSuccess rejects becomes an error message, while a transport failure (isOk false)
 * produces no feedback at all.
 */
package com.velranor.app.ui.user.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velranor.app.base.ICallBack;
import com.velranor.app.ui.user.model.LoginModel;
import com.velranor.app.ui.user.presenter.iml.ILoginPresenter;
import com.velranor.app.ui.user.view.ILoginView;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;

import java.util.Map;

import org.json.JSONObject;

public class LoginPresenter implements ILoginPresenter {

    private LoginModel model;
    private ILoginView view;

    private Activity mContext;

    Gson gson = new Gson();


    public LoginPresenter(Activity mContext, ILoginView view) {
        this.mContext = mContext;
        this.model = new LoginModel();
        this.view = view;
    }

    @Override
    public void getLoginResult(Map<String, String> map) {
        model.getLoginResult(mContext, map, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                if (isOk) {
                    if (Tools.isSuccess(data)) {
                        try {
                            JSONObject object = new JSONObject(data);
                            String userId = object.getString("userId");
                            // The uid fallback only runs when userId is present but empty. If
                            // userId is absent, getString throws, and the catch ends handling
                            // without saving anything or calling the view.
                            if (TextUtils.isEmpty(userId)) {
                                userId = object.getString("uid");
                            }
                            // The id is saved before resultCode is read, so it stays stored even
                            // if the next getString throws and the view is never told.
                            SharedPreferencesUtils.saveValue(mContext, "userId", userId);
                            String code = object.getString("resultCode");
                            view.getLoginResult(code);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else Tools.showErrMsg(mContext, data);
                }
            }
        });
    }


}
