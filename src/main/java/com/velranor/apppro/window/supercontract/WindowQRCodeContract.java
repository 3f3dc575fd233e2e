/*
 * Declares MVP roles where the View only shows gender, name and head image and offers share and
 * back; the Model is empty.
 */
package com.velranor.apppro.window.supercontract;

public interface WindowQRCodeContract {

    interface View {
        void setGender(String gender);

        void setName(String name);

        void setHeadImage(String url);

        void back();

        void showShare();

    }

    interface Model {

    }

    interface Presenter {
        void onClick(int id);

        void onCreate();

        void onDestroy();

        void onResume();
    }


}
