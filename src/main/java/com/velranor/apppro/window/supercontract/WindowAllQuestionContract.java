/*
 * Contract for a question list. The View exposes a TagFlowLayout, a swipe layout and a
 * RecyclerView and can set editor text. The Model reports two requests, general data and keywords,
 * through separate OnDataListeners.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.zhy.view.flowlayout.TagFlowLayout;

public interface WindowAllQuestionContract
{
    interface View
    {
        void back();

        void textContentDelete();

        void isViewType(int id);

        TagFlowLayout getTabFlow();

        SwipeRefreshLayout getSwipeLayout();

        void setEditText(String s);

        RecyclerView getRecycler();

        void showToast(String trim);
    }

    interface Presenter
    {
        void getNewUsualData(String s);

        /**
         * Takes an int type, as the onCreate of the WindowAppSearchContract and
         * WindowLoginContract presenters also does.
         */
        void onCreate(int type);

        void onDestroy();

        void onClick(int viewId);
    }

    interface Model
    {
        void setOnDataListener(OnDataListener listener);

        void setOnKeyWordListener(OnDataListener listener);
    }
}
