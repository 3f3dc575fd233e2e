/*
 * Binds FetchSendCarRecordActivity's title, refresh layout and list to views under a root, and
 * calls the activity's no-argument onClick when the back button is tapped. unbind nulls those
 * three fields, detaches the one listener and drops the target.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public final class FetchSendCarRecordActivity_ViewBinding implements Unbinder {
    private FetchSendCarRecordActivity target;

    private View view2131492996;

    @UiThread
    public FetchSendCarRecordActivity_ViewBinding(FetchSendCarRecordActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fscra_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.fscra_tv_listView, "field 'mListView'", RecyclerView.class);
        // Only the back button gets a listener. Its View is kept so that unbind can remove that
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view2131492996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is not passed on, because this activity's onClick takes no
                // argument.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        FetchSendCarRecordActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mSwipeRefreshLayout = null;
        target.mListView = null;

        view2131492996.setOnClickListener(null);
        view2131492996 = null;
        this.target = null;
    }
}
