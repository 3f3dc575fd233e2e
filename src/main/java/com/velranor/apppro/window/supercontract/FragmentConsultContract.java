/*
 * MVP contract for a list screen with swipe refresh. The View exposes its widgets, three popup
 * content views and a city selection as a string map. The Presenter receives lifecycle,
 * hidden-state, click and CitySelectEvent calls. The Model reports two requests through
 * OnDataListener.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velranor.apppro.window.beans.CitySelectEvent;
import com.velranor.apppro.window.interfaces.OnDataListener;

import java.util.Map;

public interface FragmentConsultContract
{
    interface View
    {
        RecyclerView consultRecycler();

        SwipeRefreshLayout consultSwipe();

        ImageView imgZixun1();

        ImageView imgsx2();

        TextView tvZiXun();

        TextView tvShaiXuan();

        void showMessage(String data);

        /**
         * Qualified as android.view.View because the nested interface named View shadows the
         * Android class inside this contract.
         */
        android.view.View emptyView();

        void showPopWindow(PopupWindow popupWindow, int gravity);

        android.view.View popWindowView1();

        android.view.View popWindowView2();

        android.view.View popWindowView3();

        void gotoSelectCity();

        String firstCity();

        void setCity(String firstCity);

        Map<String,String> selectCity();
    }

    interface Presenter
    {
        void isHidden(boolean hidden);

        void onCreate();

        void onDestroy();

        void onEventMain(CitySelectEvent event);

        void onClick(int viewId);
    }

    interface Model
    {
        void setOnConsultDataListener(OnDataListener listener);

        /**
         * Second OnDataListener registration, kept apart from the consult data one so each request
         * has its own success and failure path.
         */
        void setOnInfoLabal(OnDataListener listener);
    }
}
