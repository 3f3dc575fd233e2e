/*
 * Declares MVP roles whose View supplies strings through getMobile and getValid and starts or
 * cancels a timer, while the Model keeps two separate OnDataListener setters.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowPasswordEXContract {

    interface View {

        void back();

        void setTimer();

        void cancelTimer();

        String getValid();

        String getMobile();

        void next();

        void showToast(String message);

    }

    interface Model {

        void setGetValidListener(OnDataListener listener);

        void setCheckValidListener(OnDataListener listener);

    }


    interface Presenter {

        void onCreate();

        void onClick(int id);

        void onDestroy();
    }
}
