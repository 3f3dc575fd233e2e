/*
 * Declares MVP roles with an empty Model, a View for init, navigation and a popup, and a Presenter
 * started with a tag int.
 */
package com.velranor.apppro.window.supercontract;

public interface WindowWebViewContract {

    interface View {

        void init();

        void back();


        void gotoMain();

        void showPop2();
    }

    interface Model {

    }

    interface Presenter {
        void onCreate(int tag);

        void onClick(int id);

        void onDestroy();
    }


}
