/*
 * Contract for a city list. The View provides a RecyclerView, a SideBar, a TextView from
 * sideDialog, the city data as a string and a route to search that takes a hot-city list. The
 * Model reports all cities through one OnDataListener.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velranor.app.views.Sort.SideBar;
import com.velranor.apppro.window.interfaces.OnDataListener;

import java.util.ArrayList;

public interface WindowCityContract
{
    interface View
    {
        RecyclerView getRecycler();

        SideBar getBar();

        TextView sideDialog();

        void close();

        String cityData();

        void toastMessage(String noData);

        void gotoSearch(ArrayList<String> hotCityList);
    }

    interface Presenter
    {
        void onCreate();

        void onDestroy();

        void onClick(int viewId);
    }

    interface Model
    {
        void setAllCityListener(OnDataListener listener);
    }
}
