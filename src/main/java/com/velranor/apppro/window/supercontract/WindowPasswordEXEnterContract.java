/*
 * Declares MVP roles where the View hands over its input as one SuperEnterUserInfoBean, the Model
 * takes a single OnDataListener, and the Presenter sees only lifecycle and click calls.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.apppro.window.beans.SuperEnterUserInfoBean;
import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowPasswordEXEnterContract {

    interface View {

        SuperEnterUserInfoBean getUserInfor();

        void back();

        void next();

        void showToast(String message);
    }

    interface Model {

        void setFindPasswordListener(OnDataListener listener);
    }


    interface Presenter {
        void onCreate();

        void onClick(int id);

        void onDestroy();
    }
}
