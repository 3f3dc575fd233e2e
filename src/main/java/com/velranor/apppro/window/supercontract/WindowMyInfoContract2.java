/*
 * Declares MVP roles with navigation, profile setters and a login check on the View, and
 * lifecycle, click and resume calls on the Presenter.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.common.PersonalBean;

public interface WindowMyInfoContract2 {

    interface View {

        void gotoPersonal();

        void gotoSetting();

        void gotoCertify();

        void totoDevice();

        void gotoOnlineServer();

        void gotoVehiclesbind();

        void back();

        boolean isLogin();

        void setHeadIcon(String avtar);

        void setName(String userName);

        void setPhone(String mobile);

        void gotoInvitName();

        void gotoLogin();

        void gotoGalnoVex(int i);
    }

    /**
     * Empty, so this screen's Model carries no callbacks.
     */
    interface Model {

    }

    interface Presenter {
        void onCreate();

        void onClick(int id);

        void onDestroy();

        void onResume(PersonalBean personalBean);
    }
}
