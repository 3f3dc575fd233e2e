/*
 * Connects WelcomeActivity's views to its fields and to its click handling. The constructor looks
 * up each view in source, casts it into the matching field, and gives the two clickable views a
 * debouncing listener that forwards to target.onClick. unbind reverses this by nulling the fields
 * and listeners, and it throws if it is called a second time.
 */
package com.velranor.app.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the listener set on this view.
     */
    private View view2131756274;

    private View view2131756276;

    @UiThread
    public WelcomeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is not found in source.
        view = Utils.findRequiredView(source, R.id.img_welcome2, "field 'img_welcome2' and method 'onClick'");
        target.img_welcome2 = Utils.castView(view, R.id.img_welcome2, "field 'img_welcome2'", ImageView.class);
        view2131756274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img_welcome = Utils.findRequiredViewAsType(source, R.id.img_welcome, "field 'img_welcome'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onClick'");
        target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
        view2131756276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag; it is set to null at the end, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.img_welcome2 = null;
        target.img_welcome = null;
        target.tv_skip = null;
        target.tv_second = null;

        view2131756274.setOnClickListener(null);
        view2131756274 = null;
        view2131756276.setOnClickListener(null);
        view2131756276 = null;

        this.target = null;
    }
}
