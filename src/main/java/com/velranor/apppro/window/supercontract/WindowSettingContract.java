/*
 * Declares MVP roles for a settings screen: the View navigates, shows a switch and an update
 * result and reads getEngineTime, while the Model exposes five separate OnDataListener setters.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.apppro.window.beans.SuperCheckUpBean;
import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowSettingContract {

    interface View {

        void startToPersional();

        void startToAbout();

        void startToDevice();

        void startToExps();

        void layoutapp();

        void back();

        void setSwitch(boolean checked);

        String getEngineTime();

        void watchAgreement(int type);

        void showToast(String message);

        /**
         * Takes the full SuperCheckUpBean rather than its DataBean, unlike forceUpdata in the
         * welcome contract.
         */
        void checkUpdata(SuperCheckUpBean result);

    }

    interface Model {

        void setOnStMessageSet(OnDataListener listener);

        void setOnMessageSet(OnDataListener listener);

        void setOnAuthention(OnDataListener listener);

        void setLogoutListener(OnDataListener listener);

        void setOnCheckUpdate(OnDataListener listener);
    }


    interface Presenter {
        void onClick(int id);

        void onCreate();

        void onDestroy();
    }
}
