/*
 * Contract for a list screen whose Presenter starts from a UserCarDataBean passed to onCreate. The
 * Model reports one request through OnDataListener.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v7.widget.RecyclerView;

import com.velranor.apppro.window.beans.UserCarDataBean;
import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowMaintenanceViewContract
{
    interface View
    {
        void back();

        void showToast(String loadText);

        RecyclerView getRecycler();
    }

    interface Presenter
    {
        void onCreate(UserCarDataBean bean) ;

        void onDestroy();

        void onClick(int viewId);
    }

    interface Model
    {
        void setOnDataListener(OnDataListener listener);
    }
}
