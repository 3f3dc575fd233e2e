/*
 * Loads one feedback entry for a detail screen. onCreate shows the loading indicator and registers
 * an OnDataListener with the model, whose requstData sends the view's adviceId. On success the
 * JSON is parsed with the shared Gson into Feedback3Bean and handed to view.showDatailBack; on
 * failure the message goes to ExceptionHandler. Both callbacks cancel the loading indicator
 * through TimaCommonManage.
 */
package com.velranor.apppro.window.superpresenter;

import com.google.gson.Gson;
import com.velranor.apppro.window.beans.Feedback3Bean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowFeedback3Contract;
import com.velranor.apppro.window.supermodel.WindowFeedback3ModelImpl;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.common.TimaCommonManage;

import java.util.HashMap;
import java.util.Map;

public class WindowFeedback3PresenterImpl implements WindowFeedback3Contract.Presenter {
    private static final String TAG = "WindowFeedback3PresenterImpl";
    private WindowFeedback3Contract.Model model;
    private WindowFeedback3Contract.View view;
    private Gson gson = GsonUtlis.getGson();

    public WindowFeedback3PresenterImpl(WindowFeedback3Contract.View view) {
        this.view = view;
        this.model = new WindowFeedback3ModelImpl();
    }

    @Override
    public void onCreate() {
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        view.showLoading();
        model.setOnDataListener(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperLogUtils.i(TAG, success);
                try {
                    // The indicator is cancelled before parsing, so it disappears even when
                    // fromJson throws and the catch only logs.
                    TimaCommonManage.instance().loading().cancleLoading();
                    Feedback3Bean feedback3Bean = gson.fromJson(success, Feedback3Bean.class);
                    view.showDatailBack(feedback3Bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failData(String fail) {
                TimaCommonManage.instance().loading().cancleLoading();
                SuperLogUtils.i(TAG, fail);
                ExceptionHandler.handleException(fail);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<>();
                // adviceId is read from the view each time requstData is invoked and sent as its
                // decimal string.
                map.put("adviceId", view.getAdviceId() + "");
                return map;
            }
        });
    }

    @Override
    public void onClick() {
        // Back is the only action; no view id is checked.
        view.back();
    }


    @Override
    public void onDestroy() {

    }
}
