/*
 * Presenter for a single-field edit screen. The request code passed in by the profile screen
 * (name, address or nickname) decides which input onCreate shows and prefills and which parameter
 * a save sends. Saving rejects null or empty text with a toast. Otherwise it shows loading and
 * passes the model a listener with a one-key map. On success it returns the text through setResult
 * and closes the screen. Only the name save also writes the value to preferences.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.activity.WindowPersonaInfoActivity;
import com.velranor.apppro.window.beans.SuperPerInfoResultBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowRePeinfoContract;
import com.velranor.apppro.window.supermodel.WindowRePeinfoModelImpl;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;

import java.util.HashMap;
import java.util.Map;

public class WindowRePeinfoPresenterImpl implements WindowRePeinfoContract.Presenter {

    //view接口
    private WindowRePeinfoContract.View view;
    //model
    private WindowRePeinfoContract.Model model;
    //上下文
    private Context mContext;
    /**
     * 输出标签
     */
    private final String tag = "WindowRePeinfoPresenterImpl";
    /**
     * Used only by reResult; set to null in onDestroy.
     */
    private Gson mGson = GsonUtlis.getGson();

    public WindowRePeinfoPresenterImpl(WindowRePeinfoContract.View view, Context mContext) {
        this.view = view;
        model = new WindowRePeinfoModelImpl();
        this.mContext = mContext;
    }

    /**
     * Code is the request code the screen was opened with. Delete buttons clear their field. Save
     * with a code other than the three handled does nothing.
     */
    @Override
    public void onClick(int id, int Code) {
        if (id == R.id.tima_newcommon_back) {
            view.back();
        } else if (id == R.id.tima_name_input_delete) {
            view.nameIsEmpty();
        } else if (id == R.id.tima_ex_input_delete) {
            view.addressIsEmpty();
        } else if (id == R.id.img_nickname_delete) {
            view.clearNickName();
        } else if (id == R.id.tima_personal_save) {
            if (Code == WindowPersonaInfoActivity.REQUEST_NAME) {
                final String name = view.getName();
                // Only null or empty text is rejected, so whitespace-only input is still sent.
                if (name != null && !name.isEmpty()) {
                    view.showLoading();
                    model.setOnUpDataListener(new OnDataListener() {
                        @Override
                        public void successData(String success) {
                            SuperLogUtils.i(tag, success);
                            try {

                                // Saved under the name key, which the QR-code screen displays on
                                // resume, before loading is cancelled and the result is returned.
                                SuperManage.superSp().save(mContext, "TIMANETWORK_NAME_KEY", name);
                                view.cancleLoading();
                                view.setResult(name);
                                view.back();
                            } catch (Exception x) {
                                x.printStackTrace();
                            }
                        }

                        @Override
                        public void failData(String fail) {
                            // view is set to null in onDestroy, so a failure arriving after the
                            // screen is gone skips the view call but still reports the error.
                            if (view != null) {
                                view.cancleLoading();
                            }
                            ExceptionHandler.handleException(fail);
                        }

                        @Override
                        public Map<String, String> requstData() {
                            Map<String, String> requestMap = new HashMap<>();
                            requestMap.put("name", name);
                            return requestMap;
                        }
                    });
                } else {
                    view.showToast("姓名不能为空");
                }
            } else if (Code == WindowPersonaInfoActivity.REQUEST_ADDRESS) {
                // Address success returns the text but writes nothing to preferences.
                final String address = view.getAddress();
                if (address != null && !address.isEmpty()) {
                    view.showLoading();
                    model.setOnUpDataListener(new OnDataListener() {
                        @Override
                        public void successData(String success) {
                            SuperLogUtils.i(tag, success);
                            try {
                                view.cancleLoading();
                                view.setResult(address);
                                view.back();
                            } catch (Exception x) {
                                x.printStackTrace();
                            }
                        }

                        @Override
                        public void failData(String fail) {
                            if (view != null) {
                                view.cancleLoading();
                            }
                            ExceptionHandler.handleException(fail);
                        }

                        @Override
                        public Map<String, String> requstData() {
                            Map<String, String> requestMap = new HashMap<>();
                            requestMap.put("address", address);
                            return requestMap;
                        }
                    });
                } else {
                    view.showToast("地址不能为空");
                }
            } else if (Code == WindowPersonaInfoActivity.REQUEST_NICKNAME) {
                // Sent under "nickname"; like the address, it is not written to preferences.
                final String name = view.getNickName();
                if (name != null && !name.isEmpty()) {
                    view.showLoading();
                    model.setOnUpDataListener(new OnDataListener() {
                        @Override
                        public void successData(String success) {
                            SuperLogUtils.i(tag, success);
                            try {

                                view.cancleLoading();
                                view.setResult(name);
                                view.back();
                            } catch (Exception x) {
                                x.printStackTrace();
                            }
                        }

                        @Override
                        public void failData(String fail) {
                            if (view != null) {
                                view.cancleLoading();
                            }
                            ExceptionHandler.handleException(fail);
                        }

                        @Override
                        public Map<String, String> requstData() {
                            Map<String, String> requestMap = new HashMap<>();
                            requestMap.put("nickname", name);
                            return requestMap;
                        }
                    });
                } else {
                    view.showToast("昵称不能为空");
                }
            }
        }

    }

    /**
     * Parses a response and returns its statues field. Gson returns null for empty input, which
     * makes the field access throw.
     */
    private String reResult(String result) {
        SuperPerInfoResultBean resultBean = mGson.fromJson(result, SuperPerInfoResultBean.class);
        return resultBean.statues;
    }

    /**
     * Shows the input matching Code and prefills it from msg. For the name and address inputs, a
     * msg equal to the placeholder hint leaves the field empty. The name branch calls
     * msg.length(), so msg must not be null there.
     */
    @Override
    public void onCreate(int Code, String msg) {
        SuperLogUtils.i("dev", Code + "");
        if (Code == WindowPersonaInfoActivity.REQUEST_NAME) {
            view.showSetName();
            if ("请填写您的姓名".equals(msg)) {

            } else {
                // A name longer than 10 characters keeps its first 10; for example, a 12-character
                // name shows only 10.
                if (msg.length() > 10) {
                    msg = msg.substring(0, 10);
                }
                view.setName(msg);
            }

        } else if (Code == WindowPersonaInfoActivity.REQUEST_ADDRESS) {
            view.showSetAddress();
            if ("填写通讯地址，方便寄送奖品".equals(msg)) {

            } else {
                view.setAddress(msg);
            }
        } else if (Code == WindowPersonaInfoActivity.REQUEST_NICKNAME) {
            view.showNickname();
            if (!TextUtils.isEmpty(msg)) {
                // Nickname uses TextUtils.isEmpty, so null or empty leaves the field blank. Longer
                // text is cut to 11 characters, while the address is never cut.
                if (11 < msg.length()) {
                    msg = msg.substring(0, 11);
                }
                view.setNickname(msg);
            }
        }
    }


    @Override
    public void onPause() {

    }

    /**
     * Clears references so late model callbacks find view null.
     */
    @Override
    public void onDestroy() {
        mGson = null;
        view = null;
        model = null;
    }
}
