/*
 * Declares MVP roles for a start-up screen: the View handles the image, timers, update prompts and
 * leaving for the feature or main screens, and the Model takes three listeners. The View's
 * sendHandler takes a what code and a delay, and the Presenter's onHandler takes an
 * android.os.Message, whose what field is where such a code is carried.
 */
package com.velranor.apppro.window.supercontract;

import android.os.Message;
import android.widget.ImageView;

import com.velranor.apppro.window.beans.InitAdvertBean;
import com.velranor.apppro.window.beans.SuperCheckUpBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.interfaces.WelcomeOnClickListener;

public interface WindowWelcomeContract {

    interface View {

        void gotoFeature();

        void saveImage(String image);

        String getCurentVersion();

        /**
         * forceUpdata and showMessage both take SuperCheckUpBean.DataBean; showMessage also takes
         * a WelcomeOnClickListener for the View to call.
         */
        void forceUpdata(SuperCheckUpBean.DataBean data);

        void isCanGo(boolean b);

        void gotoWeb(InitAdvertBean joyUrl);

        void setTimer();

        ImageView getImageView();

        void setShowTimer();

        boolean isShowFeature();

        void onGotoMain();

        void showMessage(SuperCheckUpBean.DataBean data, WelcomeOnClickListener onClickListener);

        String getImage();

        void sendHandler(int what, long delayMillis);
    }

    interface Model {

        void setOnDefaultListener(OnDataListener listener);

        void setOnRefreshListener(OnDataListener listener);

        void setOnDataListener(OnDataListener listener);

    }

    interface Presenter {

        void onCreate();

        void onClick(int id);

        void onDestroy();

        void onHandler(Message msg);

    }

}
