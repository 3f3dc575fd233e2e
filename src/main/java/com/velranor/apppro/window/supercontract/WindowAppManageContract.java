/*
 * Contract for a screen whose Presenter configures two RecyclerViews separately. The View can
 * toggle an edit mode, report the edit-button state back as a boolean, and enable or disable a
 * button. The View also supplies the mobile and token used for its requests.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v7.widget.RecyclerView;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;

public interface WindowAppManageContract
{
    interface View
    {
        void back();

        void killMyself();

        RecyclerView getRecycler1();

        RecyclerView getRecycler2();

        void showToast(String message);

        void editRecycler1View(boolean edit);

        void changeButton(boolean enable);

        boolean editBtn();

        String getMobile();

        String getToken();

        void gotoSearch(String mobile);
    }

    interface Presenter
    {
        void onCreate();

        void onDestroy();

        void onClick(int viewId);

        void recycSetting1(RecyclerView recyclerView);

        void recycSetting2(RecyclerView recyclerView);

        /**
         * Receives a MutualLoginBeansEvent, which carries a login result into this Presenter.
         */
        void loginSuccess(MutualLoginBeansEvent mutualLoginBeansEvent);
    }

    interface Model
    {
        /**
         * Registers the load listener; setOnDataSaveListener registers a separate one, so load and
         * save results are reported apart.
         */
        void setOnDataListener(OnDataListener listener);

        void setOnDataSaveListener(OnDataListener listener);
    }
}
