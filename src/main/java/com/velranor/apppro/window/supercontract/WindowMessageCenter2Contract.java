/*
 * Groups the View, Model and Presenter roles of one screen as nested interfaces, so each part is
 * written against the others' contracts rather than concrete classes. Only the View hands out
 * widgets and values; the Model only accepts callbacks.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.velranor.apppro.window.beans.MessageCenter2Bean;
import com.velranor.apppro.window.interfaces.OnDataListener;

/**
 * 消息中心的 MVP
 */
public interface WindowMessageCenter2Contract {

    interface View {

        RecyclerView getRecyclerView();

        SwipeRefreshLayout getSwipeRefreshLayout();

        void showToast(String message);

        String getToken();

        String getMotoCode();

        String getTypeCode();

        String getPhone();

        void gotoWeb(String url);

        void gotoMessageCenter3(MessageCenter2Bean.DataBean bean);

        void back();

        void setEditStuate();

        boolean getEditStuate();

        boolean getLeftButton();

        void showBottomLayout(int anInt);
    }

    /**
     * Each setter takes its own OnDataListener, so one object can serve both or two can be kept
     * apart.
     */
    interface Model {
        void setOnDataListener(OnDataListener listener);
        void setOnOperateListener(OnDataListener listener);

    }

    interface Presenter {
        void onCreate();

        void onClick(int id);

        void onDestroy();
    }

}
