/*
 * Declares MVP roles whose View supplies the phone number and the getCapValue string and runs a
 * timer, with a Model holding two OnDataListener setters and a Presenter driven by clicks and
 * lifecycle calls.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowRegisterContract {

    interface View {

        String getPhoneNumber();

        void back();

        String getCapValue();

        void next();

        void setTimer();

        void cancelTimer();

        void showToast(String message);

    }

    interface Model {
        void setOnGetValidListener(OnDataListener listener);

        void setOnCheckValidListener(OnDataListener listener);

    }

    interface Presenter {
        void onClick(int id);

        void onCreate();

        void onDestroy();

    }

}
