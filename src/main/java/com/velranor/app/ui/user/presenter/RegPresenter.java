/*
 * Drives three registration-screen requests through RegModel and turns each reply into one call on
 * IRegView. Registration and code lookup pass on only the extracted result code, while sending a
 * code passes the whole raw reply. Only code lookup touches the view's check status: it sets it to
 * "0" on both rejected replies and transport failures, and it shows a dedicated message for error
 * code 1009. The other two requests show rejected replies as error messages and stay silent on
 * transport failures.
 */
package com.velranor.app.ui.user.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.velranor.app.base.ICallBack;
import com.velranor.app.ui.user.model.RegModel;
import com.velranor.app.ui.user.presenter.iml.IRegPresenter;
import com.velranor.app.ui.user.view.IRegView;
import com.velranor.app.utils.Tools;

import java.util.Map;

public class RegPresenter implements IRegPresenter {

    private RegModel model;
    private IRegView view;

    private Activity mContext;

    Gson gson = new Gson();


    public RegPresenter(Activity mContext, IRegView view) {
        this.mContext = mContext;
        this.model = new RegModel();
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
                            String code = Tools.getResultCode(data);
                            view.getRegResult(code);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else Tools.showErrMsg(mContext, data);

                }
            }
        });
    }

    @Override
    public void getCodeResult(Map<String, String> map) {
        model.getCodeResult(mContext, map, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {

                // Here a transport failure (isOk false) also resets check status to "0", unlike
                // the other two requests, which do nothing in that case.
                if (isOk) {
                    if (Tools.isSuccess(data)) {
                        try {
                            String code = Tools.getResultCode(data);
                            view.getCodeResult(code);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Check status is reset to "0" on every rejected reply before a message is
                        // chosen. Error code 1009 gets the fixed unregistered-phone toast, and any
                        // other code gets the generic error message.
                        String errCode = Tools.getJsonStr(data, "errCode");
                        view.setCheckStatus("0");
                        if ("1009".equals(errCode)) {
                            Tools.showToast(mContext, "手机号未注册");
                        } else Tools.showErrMsg(mContext, data);
                    }

                } else view.setCheckStatus("0");
            }
        });
    }


    @Override
    public void sendCodeResult(Map<String, String> map) {
        model.sendCodeResult(mContext, map, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {

                if (isOk) {
                    if (Tools.isSuccess(data)) {
                        try {
                            // The full reply string is handed over, not a result code extracted
                            // from it.
                            view.sendCodeResult(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else Tools.showErrMsg(mContext, data);

                }
            }
        });
    }


}
