/*
 * Contract with a RecyclerView and back and close actions on the View, a click with no parameters,
 * and an empty Model.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v7.widget.RecyclerView;

public interface WindowLoveCarManageContract
{
    interface View
    {
        void killMyself();

        void back();

        RecyclerView getRecycler();

        void showToast(String loadText);
    }

    interface Presenter
    {
        void onCreate();

        void onDestroy();

        void onClick();

    }

    interface Model
    {

    }
}
