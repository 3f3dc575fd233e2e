/*
 * Fetches update and notice data for the main screen and turns it into dialogs. onCreate registers
 * a listener with the model, and its requstData supplies the app's current version. On success,
 * the parsed apkURL, hasNotice and notice are stored in fields, and issueType picks which dialog,
 * if any, the view shows. Later clicks reuse those stored fields, so before a successful response
 * they do nothing.
 */
package com.velranor.apppro.window.superpresenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.velranor.apppro.window.beans.SuperCheckUpBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowMainContract;
import com.velranor.apppro.window.supermodel.WindowMainModelImpl;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.views.UpdateDialogView;

import java.util.HashMap;
import java.util.Map;

public class WindowMainPresenterImpl implements WindowMainContract.Presenter {

    private static final String TAG = "WindowMainPresenterImpl";
    private WindowMainContract.Model model;
    private WindowMainContract.View view;
    /**
     * Filled only from a successful response; while it is empty or null, the download clicks do
     * nothing.
     */
    private String apkURL;
    private boolean hasNotice;
    private String notice;

    public WindowMainPresenterImpl(WindowMainContract.View view) {
        this.model = new WindowMainModelImpl();
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onClick(int id) {
        // Ids 1 and 3 both open the download URL and 2 reopens the notice dialog; other ids are
        // ignored.
        switch (id) {
            case 3:
            case 1:
                if (!TextUtils.isEmpty(apkURL)) {
                    view.gotoApkUrl(apkURL);
                }
                break;
            case 2:
                if (hasNotice) {
                    view.showUp(UpdateDialogView.UpType.UPTYPE1, notice);
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        getUpData();
    }

    private void getUpData() {
        model.setUpDataListener(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperLogUtils.i(TAG, "升级弹窗数据：" + success);
                // Any parse failure or null field, such as a missing root object, is caught here,
                // so no dialog appears and the stored fields keep their last values.
                try {
                    Gson gson = new Gson();
                    SuperCheckUpBean userCarBean = gson.fromJson(success, SuperCheckUpBean.class);
                    SuperCheckUpBean.DataBean dataBean = userCarBean.getData();
                    if (dataBean != null) {
                        String updateStr = dataBean.getPromptContent();
                        int issueType = dataBean.getIssueType();
                        apkURL = dataBean.getApkURL();
                        hasNotice = dataBean.isHasNotice();
                        notice = dataBean.getNotice();
                        SuperLogUtils.i(TAG, "" + issueType);
                        if (view != null) {
                            // Example: issueType 2 shows UPTYPE3 with the prompt text reformatted
                            // by updateStrType2, while 3 shows DEFAULT with the text unchanged; 0
                            // shows only the notice, and any other value shows nothing although
                            // the fields are still updated.
                            switch (issueType) {
                                case 0:
                                    if (hasNotice) {
                                        view.showUp(UpdateDialogView.UpType.UPTYPE1, notice);
                                    }
                                    break;
                                case 1:
                                    view.showUp(UpdateDialogView.UpType.UPTYPE2, SuperControllerUtils.updateStrType2(updateStr));
                                    break;
                                case 2:
                                    view.showUp(UpdateDialogView.UpType.UPTYPE3,SuperControllerUtils.updateStrType2(updateStr));
                                    break;
                                case 3:
                                    view.showUp(UpdateDialogView.UpType.DEFAULT, updateStr);
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String fail) {
                SuperLogUtils.i(TAG, "获取弹窗提醒失败-------->" + fail);
            }

            @Override
            public Map<String, String> requstData() {
                // The only request parameter is the version string the view reports.
                Map<String, String> map = new HashMap<>();
                map.put("currentVersion", view.currentVersion());
                return map;
            }
        });
    }

    @Override
    public void onDestroy() {
    }
}
