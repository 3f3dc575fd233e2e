/*
 * Three-role contract for a search screen. The View offers back, search, call, web and question
 * navigation plus a RecyclerView. The Presenter takes create, destroy and clicks by view id, and
 * the Model reports one request through OnDataListener.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v7.widget.RecyclerView;

import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowAISearchContract
{
    interface View
    {
        void back();

        void search();

        void gotoCall();

        void showToast(String modeCode);

        void gotoAllQuestion(int id);

        RecyclerView getRecycler();

        void gotoWeb();
    }

    interface Presenter
    {
        void onCreate();

        void onDestroy();

        void onClick(int viewId);
    }

    interface Model
    {
        void setOnDataListener(OnDataListener listener);
    }
}
