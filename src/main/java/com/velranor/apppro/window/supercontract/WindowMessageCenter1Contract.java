/*
 * Contract for a refreshable message list. The View supplies the moto code, token and phone, and
 * opens the next screen with a variable number of string params.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowMessageCenter1Contract
{
    interface View
    {
        void back();

        RecyclerView getRecyclerView();

        SwipeRefreshLayout getSwipeRefreshLayout();

        /**
         * Varargs String parameters, so callers may pass zero or more values.
         */
        void gotoMessageCenter2(String... params);

        void showToast(String loadText);

        String getMotoCode();

        String getToken();

        String getPhone();
    }

    interface Presenter
    {
        void onCreate();

        void onStart();

        void onDestroy();

        void onClick();
    }

    interface Model
    {
        void setOnDataListener(OnDataListener listener);
    }
}
