/*
 * Binds views from the source layout into fields of a MessageCenterActivity and sends clicks from
 * seven views to the activity's onViewClick. Each click listener is a DebouncingOnClickListener,
 * and each clicked view is also kept in a private field so that unbind can detach its listener
 * later. The constructor must run before unbind. unbind clears the activity's view fields, removes
 * the listeners and drops the target, so a second call throws.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.swipetoloadlayout.SwipeToLoadLayout;

/**
 * The type parameter lets this binder fill the same fields on any subclass of
 * MessageCenterActivity.
 */
public class MessageCenterActivity_ViewBinding<T extends MessageCenterActivity> implements Unbinder {
    /**
     * Stays set from construction until unbind, and unbind uses it to detect whether the bindings
     * were already cleared.
     */
    protected T target;

    /**
     * The fields named this way exist only so unbind can reach the clickable views and null their
     * listeners.
     */
    private View view2131757237;

    private View view2131757357;

    private View view2131757433;

    private View view2131757435;

    private View view2131757434;

    private View view2131757438;

    private View view2131757439;

    @UiThread
    public MessageCenterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception that quotes the given description if the
        // id is missing or the view has the wrong type, so a layout change shows up here at bind
        // time.
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tima_ids_swipe_target, "field 'mRecyclerView'", RecyclerView.class);
        // The lookup and the cast are split because one view is both stored in a field and given a
        // listener, which is why the description names both.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivBack' and method 'onViewClick'");
        target.ivBack = Utils.castView(view, R.id.iv_title_back, "field 'ivBack'", ImageView.class);
        view2131757237 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread post, so a fast double tap calls onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_title, "field 'tvTitle' and method 'onViewClick'");
        target.tvTitle = Utils.castView(view, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
        view2131757357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_cancel, "field 'tvTitleCancel' and method 'onViewClick'");
        target.tvTitleCancel = Utils.castView(view, R.id.tv_title_cancel, "field 'tvTitleCancel'", TextView.class);
        view2131757433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_edit, "field 'tvTitleEdit' and method 'onViewClick'");
        target.tvTitleEdit = Utils.castView(view, R.id.tv_title_edit, "field 'tvTitleEdit'", TextView.class);
        view2131757435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tag, "field 'ivTag' and method 'onViewClick'");
        target.ivTag = Utils.castView(view, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        view2131757434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These two are bound to fields only, with no listener, so no private view field is kept
        // for them.
        target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
        target.llMsgMenu = Utils.findRequiredViewAsType(source, R.id.ll_msg_menu, "field 'llMsgMenu'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_msg_delete, "field 'btnMsgDelete' and method 'onViewClick'");
        target.btnMsgDelete = Utils.castView(view, R.id.btn_msg_delete, "field 'btnMsgDelete'", Button.class);
        view2131757438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // This button only gets a click handler and no activity field, but its listener still has
        // to be removed in unbind.
        view = Utils.findRequiredView(source, R.id.btn_msg_select_all, "method 'onViewClick'");
        view2131757439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Without this guard, a second call would reach the already-nulled view fields and fail
        // with a NullPointerException instead of this clearer message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this point, activity code that reads these fields gets null, so it must not touch
        // them once unbinding has happened.
        target.mSwipeToLoadLayout = null;
        target.mRecyclerView = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvTitleCancel = null;
        target.tvTitleEdit = null;
        target.ivTag = null;
        target.rlTitleLayout = null;
        target.llMsgMenu = null;
        target.btnMsgDelete = null;

        // Each anonymous listener captures the target, so clearing it breaks the link from the
        // view back to the activity.
        view2131757237.setOnClickListener(null);
        view2131757237 = null;
        view2131757357.setOnClickListener(null);
        view2131757357 = null;
        view2131757433.setOnClickListener(null);
        view2131757433 = null;
        view2131757435.setOnClickListener(null);
        view2131757435 = null;
        view2131757434.setOnClickListener(null);
        view2131757434 = null;
        view2131757438.setOnClickListener(null);
        view2131757438 = null;
        view2131757439.setOnClickListener(null);
        view2131757439 = null;

        // Nulled last, so the guard above catches any later call to unbind.
        this.target = null;
    }
}
