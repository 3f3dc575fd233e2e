/*
 * Declares MVP roles whose View both reads and sets the mobile string, reads the valid string and
 * runs a timer, with a Model that takes two OnDataListener callbacks.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowPasswordFindBackContract {

    interface View {

        void back();

        void setTimer();

        void cancelTimer();

        String getValid();

        String getMobile();

        void setMobile(String mobile);

        void next();

        void showToast(String message);


    }

    interface Model {
        void setGetValidListener(OnDataListener listener);

        void setFindValidListener(OnDataListener listener);
    }


    interface Presenter {

        void onCreate();

        void onClick(int id);

        void onDestroy();
    }
}
