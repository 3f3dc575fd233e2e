/*
 * Contract for a refreshable list. The View moves on through gotoFeed3 with an int type, and the
 * Model reports one request.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowFeedback2Contract
{
    interface View
    {
        void back();

        RecyclerView getRecyclerView();

        SwipeRefreshLayout getSwipRefreshLayout();

        void showToast(String loadText);

        String getPhone();

        String getToken();

        void gotoFeed3(int type);
    }

    interface Presenter
    {
        void onCreate();

        void onClick(int viewId);

        /**
         * This Presenter has no onDestroy, unlike most presenters here; setRecyclerView receives
         * the list to configure.
         */
        void setRecyclerView(RecyclerView recyclerView);
    }

    interface Model
    {
        void setOnDataListener(OnDataListener listener);
    }
}
