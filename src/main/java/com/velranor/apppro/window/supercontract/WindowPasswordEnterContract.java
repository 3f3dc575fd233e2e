/*
 * Declares MVP roles where the View returns its input as a SuperEnterUserInfoBean and can show or
 * cancel a login bar, the Model takes one OnDataListener, and the Presenter gets lifecycle and
 * click calls.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.apppro.window.beans.SuperEnterUserInfoBean;
import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowPasswordEnterContract {

    interface View {

        void back();

        void next();

        void showToast(String message);

        void cancelLoginBar();

        void loginBar();

        SuperEnterUserInfoBean getUserInfo();

    }

    interface Model {
        void setRegisterListener(OnDataListener listener);

    }

    interface Presenter {
        void onCreate();

        void onClick(int id);

        void onDestroy();
    }


}
