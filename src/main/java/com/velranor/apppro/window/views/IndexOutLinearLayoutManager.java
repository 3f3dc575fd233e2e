package com.velranor.apppro.window.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A LinearLayoutManager for lists whose data is replaced while a layout is pending: the
 * "Inconsistency detected" IndexOutOfBoundsException of RecyclerView is caught instead of ending
 * the app; the next layout shows the new data.
 */
public class IndexOutLinearLayoutManager extends LinearLayoutManager {

    public IndexOutLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
