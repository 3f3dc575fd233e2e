/*
 * Declares MVP roles whose View can read, set and show name, nickname and address fields and flag
 * an empty name or address, and whose Presenter starts from a tag and a nickname.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowRePeinfoContract {

    interface View {
        void back();

        String getName();

        String getNickName();

        String getAddress();

        void setName(String name);

        void setNickname(String nickname);

        void setAddress(String address);

        void showNickname();

        void clearNickName();

        void showSetName();

        void nameIsEmpty();

        void showSetAddress();

        void addressIsEmpty();

        void setResult(String name);

        void showLoading();

        void cancleLoading();

        void showToast(String message);
    }

    interface Model {

        void setOnUpDataListener(OnDataListener listener);
    }


    interface Presenter {
        /**
         * Unlike onClick in the other contracts here, this one also carries a position int.
         */
        void onClick(int id, int position);

        void onCreate(int tag, String nickname);

        void onDestroy();

        void onPause();

    }
}
