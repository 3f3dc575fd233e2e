/*
 * Connects an UpdateActivity to its layout: the constructor looks up the two text views and the
 * update button inside the given source view and routes button clicks to the activity's onClick,
 * while unbind reverses every step so the activity no longer holds those views or the listener.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

public class UpdateActivity_ViewBinding<T extends UpdateActivity> implements Unbinder {
    protected T target;

    private View viewBtnAppUpdate;

    @UiThread
    public UpdateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvAppUpdateVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_update_version, "field 'tvAppUpdateVersion'", TextView.class);
        target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", TextView.class);
        viewBtnAppUpdate = Utils.findRequiredView(source, R.id.btn_app_update, "method 'onClick'");
        // Debouncing listener suppresses rapid repeated taps, so a quick double tap reaches
        // target.onClick once.
        viewBtnAppUpdate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvAppUpdateVersion = null;
        target.tvUpdateContent = null;

        viewBtnAppUpdate.setOnClickListener(null);
        viewBtnAppUpdate = null;

        this.target = null;
    }
}
