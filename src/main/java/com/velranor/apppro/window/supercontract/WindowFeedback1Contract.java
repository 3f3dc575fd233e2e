/*
 * Contract for a feedback form. The View gives content, phone, type and token and shows success or
 * failure toasts. The Model sends one request through OnDataListener.
 */
package com.velranor.apppro.window.supercontract;

import android.widget.EditText;

import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowFeedback1Contract
{
    interface View
    {
        void back();

        void setSelect(String str);

        void gotoFeed2();

        void showPop();

        void showToast(String modelCode1);

        EditText getContent();

        String getPhone();

        String getType();

        String getToken();

        void showSuccessToast();

        void showFailToast();
    }

    interface Presenter
    {
        void onCreate();

        void onDestroy();

        /**
         * Spelled OnClick, with a capital O, so implementations must use this exact name.
         */
        void OnClick(int viewId);
    }

    interface Model
    {
        void setOnDataListener(OnDataListener listener);
    }
}
