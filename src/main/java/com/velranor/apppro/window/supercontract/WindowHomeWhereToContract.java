/*
 * Contract with a RecyclerView and a toast on the View, a click with no parameters on the
 * Presenter, and an empty Model.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v7.widget.RecyclerView;

public interface WindowHomeWhereToContract
{
    interface View
    {
        void back();

        RecyclerView getRecycler();

        void showToast(String modelCode);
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
