/*
 * Declares the MVP roles of an account screen: the View offers navigation targets, display setters
 * and a few reads (phone, token, login state), the Model takes three OnDataListener callbacks, and
 * the Presenter receives lifecycle calls, clicks and login or resume input. Implementations talk
 * only through these interfaces, so adding a method here forces every implementer to add it.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.common.PersonalBean;

import java.util.List;

public interface WindowMyInfoContract {

    interface View {

        void gotoLevel();

        void gotoMyTic();

        void gotoShopping();

        void gotoIntegar();

        void gotoIntegaTask();

        void gotoOnlineServer();

        void gotoCertify();

        void gotoVehiclesbind();

        void gotoPersonal();

        void gotoSetting();

        void showToast(String message);

        void setHeadIcon(String avtar);

        void setName(String userName);

        void back();

        void gotoInvitName();

        void gotoLogin();

        void setIntegration(int upTodayIntegar, List<String> list);

        void setIntegar(String coincount);

        void gotoGalnoVex(int i);

        void setPhone(String mobile);

        void totoDevice();

        void setMbl(String mbl);

        /**
         * Varargs, so a caller may pass any number of ints, including none, and an implementation
         * must handle an empty array.
         */
        void setSigned(int... ints);

        String getPhone();

        String getToken();

        void unLogin(boolean b);

        void setSignedCount(int count);

        void setToday(int today);

        void defaultSign();

        void setsBar(boolean isLogin);

        boolean isLogin();

    }

    interface Model {
        void setOnMemberListener(OnDataListener listener);

        void setOnSignedListener(OnDataListener listener);


        void setOnClimSignListener(OnDataListener listener);
    }

    interface Presenter {
        void onCreate();

        void onClick(int id);

        void onLogin(String login);

        void onDestroy();

        void setDefaultToday();

        void onResume(PersonalBean personalBean);
    }
}
