/*
 * Binds FetchSendCarRecordFragment's list field to the RecyclerView with id recyclerView under the
 * fragment's root view. unbind sets that field back to null, and no listeners are attached.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public final class FetchSendCarRecordFragment_ViewBinding implements Unbinder {
    private FetchSendCarRecordFragment target;

    @UiThread
    public FetchSendCarRecordFragment_ViewBinding(FetchSendCarRecordFragment target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FetchSendCarRecordFragment target = this.target;
        // Throws if unbind already ran, since target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListView = null;
        this.target = null;
    }
}
