/*
 * Presenter for a feedback form. OnClick dispatches by view id to going back, opening a second
 * feedback screen, showing a popup, or submitting. Submitting checks that a problem type is chosen
 * and that the trimmed advice text is non-empty, then shows a loading dialog and hands the model a
 * listener that supplies the request fields and receives the result. Both outcomes cancel the
 * dialog, and onDestroy drops the view and model.
 */
package com.velranor.apppro.window.superpresenter;

import android.text.TextUtils;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowFeedback1Contract;
import com.velranor.apppro.window.supermodel.WindowFeedback1ModelImpl;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.common.TimaCommonManage;

import java.util.HashMap;
import java.util.Map;

public class WindowFeedback1PresenterImpl implements WindowFeedback1Contract.Presenter
{
    private static final String TAG = "WindowFeedback1PresenterImpl";
    private WindowFeedback1Contract.View view;
    private WindowFeedback1Contract.Model model;

    public WindowFeedback1PresenterImpl(WindowFeedback1Contract.View view)
    {
        this.view = view;
        model = new WindowFeedback1ModelImpl();
    }

    @Override
    public void onCreate()
    {

    }

    @Override
    public void OnClick(int id)
    {
        if (id == R.id.tima_newcommon_back)
        {
            view.back();
        } else if (id == R.id.tima_newcommon_right)
        {
            view.gotoFeed2();
        } else if (id == R.id.tima_feedback_offer)
        {
            dataOffer();
        } else if (id == R.id.tima_feedback1_select_pro)
        {
            view.showPop();
        }
    }

    /**
     * The type is checked before the text, so only one toast appears at a time; text made only of
     * spaces counts as empty after trim.
     */
    private void dataOffer()
    {
        // appType、adviceContent、mobile
        final String appType = view.getType();
        final String adviceContent = view.getContent().getText().toString().trim();
        if (appType == null)
        {
            view.showToast("请选择问题类型");
        } else if (TextUtils.isEmpty(adviceContent))
        {
            view.showToast("请输入您的宝贵意见");
        } else
        {
            TimaCommonManage.instance().loading().showLoading(view.getContent().getContext());
            model.setOnDataListener(new OnDataListener()
            {
                @Override
                public void successData(String s)
                {
                    SuperLogUtils.i(TAG, s);
                    try
                    {
                        // Any exception from the success toast is printed and does not stop the
                        // dialog from being cancelled below.
                        view.showSuccessToast();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    TimaCommonManage.instance().loading().cancleLoading();
                }

                @Override
                public void failData(String message)
                {
                    SuperLogUtils.i(TAG, message);
                    // ExceptionHandler receives only the message string.
                    ExceptionHandler.handleException(message);
                    TimaCommonManage.instance().loading().cancleLoading();
                }

                @Override
                public Map<String, String> requstData()
                {
                    // appType and adviceContent are captured when submit is pressed, while mobile
                    // is read from the view when the model asks for the map.
                    Map<String, String> params = new HashMap<>();
                    params.put("appType", appType);
                    params.put("adviceContent", adviceContent);
                    params.put("mobile", view.getPhone());
                    return params;
                }
            });
        }
    }

    @Override
    public void onDestroy()
    {
        view = null;
        model = null;
    }
}
