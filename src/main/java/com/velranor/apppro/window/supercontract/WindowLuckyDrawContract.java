/*
 * Contract for a refreshable list with an empty-state view, a Presenter that handles clicks by
 * view id, and a Model with one OnDataListener.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowLuckyDrawContract
{
    interface View
    {
        void back();

        void showToast(String shopId);

        SwipeRefreshLayout getSwipe();

        RecyclerView getRecycler();

        /**
         * Uses the full android.view.View name because the nested View interface shadows it.
         */
        android.view.View getEmpty();
    }

    interface Presenter
    {
        void onCreate();

        void onDestroy();

        void onClick(int viewId);
    }

    interface Model
    {
        void setOnLuckyListener(OnDataListener listener);
    }
}
