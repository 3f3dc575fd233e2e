/*
 * Contract for binding a phone. The View supplies token, device, model and brand details, shows
 * loading, and starts or cancels a timer. The Model reports two requests through separate
 * OnDataListeners.
 */
package com.velranor.apppro.window.supercontract;

import android.widget.TextView;

import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowBindPhoneContract
{
    interface View
    {
        void showToast(String loadText);

        void setTimer();

        void timerCancel();

        String getToken();

        String getVaid();

        String getDeviceNo();

        String getModel();

        String getDeviceCode();

        String getBrand();

        void showLoading();

        TextView getPhoneView();

        void back();

        void successBindPhone(String loadText);

        void viewInit();

        void gotoPersonal();

        String getMobile();
    }

    interface Presenter
    {
        void onCreate();

        void onDestroy();

        void onClick(int viewId);
    }

    interface Model
    {

        /**
         * Registered apart from setOnDataListener so each request keeps its own success and
         * failure callbacks.
         */
        void setGetValidListener(OnDataListener listener);

        void setOnDataListener(OnDataListener listener);
    }
}
