/*
 * Contract for a detail screen. The View supplies a token and an advice id, shows loading, and
 * either receives the result as a Feedback3Bean or is sent to login.
 */
package com.velranor.apppro.window.supercontract;

import android.widget.TextView;

import com.velranor.apppro.window.beans.Feedback3Bean;
import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowFeedback3Contract
{
    interface View
    {
        void back();

        void showToast(String modelCode);

        String getToken();

        int getAdviceId();

        TextView getView();

        void showLoading();

        void showDatailBack(Feedback3Bean bean);

        void gotoLogin();
    }

    interface Presenter
    {
        void onCreate();

        void onDestroy();

        /**
         * Takes no view id, so this presenter gets no id to tell one click from another.
         */
        void onClick();
    }

    interface Model
    {
        void setOnDataListener(OnDataListener listener);
    }
}
