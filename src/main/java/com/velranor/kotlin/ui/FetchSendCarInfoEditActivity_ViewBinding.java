/*
 * Connects FetchSendCarInfoEditActivity's view fields to the views under a given root and routes
 * taps on thirteen views to the activity's onClick(View). The constructor looks up every view by
 * resource id and assigns the typed fields on the activity. It also keeps each clickable view in
 * its own private field so that unbind can later detach that view's listener. unbind reverses the
 * work: it nulls the activity's fields, removes each stored listener and drops the target, after
 * which the binding cannot be used again.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public final class FetchSendCarInfoEditActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind. A null value here is how unbind
     * detects a second call.
     */
    private FetchSendCarInfoEditActivity target;

    /**
     * Each View field below holds one clicked view so that unbind can clear its listener. Nothing
     * else in the class reads them.
     */
    private View view2131493414;

    private View view2131493417;

    private View view2131493415;

    private View view2131493416;

    private View view2131493418;

    private View view2131493421;

    private View view2131493419;

    private View view2131493420;

    private View view2131493406;

    private View view2131494150;

    private View view2131492996;

    private View view2131494515;

    private View view2131493412;

    /**
     * Must run on the main thread. If an id is missing from source, or the view under it has the
     * wrong class, the lookup throws IllegalStateException, and the message includes the quoted
     * description. A layout that lacks one of these ids therefore fails here rather than at a
     * later null dereference. Lookups happen in order, so fields assigned before a failing id stay
     * set on the target.
     */
    @UiThread
    public FetchSendCarInfoEditActivity_ViewBinding(FetchSendCarInfoEditActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It holds the untyped result long enough to cast it into
        // the target field, store it for unbind and attach the listener.
        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fsciea_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.fsciea_ll_qu = Utils.findRequiredViewAsType(source, R.id.fsciea_ll_qu, "field 'fsciea_ll_qu'", LinearLayout.class);
        target.fsciea_ll_song = Utils.findRequiredViewAsType(source, R.id.fsciea_ll_song, "field 'fsciea_ll_song'", LinearLayout.class);
        target.fsciea_ll_song_extra = Utils.findRequiredViewAsType(source, R.id.fsciea_ll_song_extra, "field 'fsciea_ll_song_extra'", LinearLayout.class);
        // Looked up untyped and then cast, rather than through findRequiredViewAsType, because the
        // same View instance must also be stored and given a click listener.
        view = Utils.findRequiredView(source, R.id.fsciea_tv_q_address, "field 'qAddress' and method 'onClick'");
        target.qAddress = Utils.castView(view, R.id.fsciea_tv_q_address, "field 'qAddress'", TextView.class);
        view2131493414 = view;
        // The debouncing listener ignores a repeat tap that arrives before its re-enable post runs
        // on the main thread. That gate is shared by every DebouncingOnClickListener, so taps on
        // two different views in the same frame also trigger only one onClick. Each listener
        // passes the tapped view, so onClick has to tell views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the constructor's target parameter rather than the field.
                // The activity therefore stays reachable from the view until unbind removes the
                // listener.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsciea_tv_q_time, "field 'qTime' and method 'onClick'");
        target.qTime = Utils.castView(view, R.id.fsciea_tv_q_time, "field 'qTime'", TextView.class);
        view2131493417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsciea_tv_q_contact, "field 'qContact' and method 'onClick'");
        target.qContact = Utils.castView(view, R.id.fsciea_tv_q_contact, "field 'qContact'", TextView.class);
        view2131493415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsciea_tv_q_mobile, "field 'qMobile' and method 'onClick'");
        target.qMobile = Utils.castView(view, R.id.fsciea_tv_q_mobile, "field 'qMobile'", TextView.class);
        view2131493416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsciea_tv_s_address, "field 'sAddress' and method 'onClick'");
        target.sAddress = Utils.castView(view, R.id.fsciea_tv_s_address, "field 'sAddress'", TextView.class);
        view2131493418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsciea_tv_s_time, "field 'sTime' and method 'onClick'");
        target.sTime = Utils.castView(view, R.id.fsciea_tv_s_time, "field 'sTime'", TextView.class);
        view2131493421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsciea_tv_s_contact, "field 'sContact' and method 'onClick'");
        target.sContact = Utils.castView(view, R.id.fsciea_tv_s_contact, "field 'sContact'", TextView.class);
        view2131493419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsciea_tv_s_mobile, "field 'sMobile' and method 'onClick'");
        target.sMobile = Utils.castView(view, R.id.fsciea_tv_s_mobile, "field 'sMobile'", TextView.class);
        view2131493420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // remark and qsAgreement are bound only as fields, so taps on them never reach onClick.
        target.remark = Utils.findRequiredViewAsType(source, R.id.fsciea_et_remark, "field 'remark'", EditText.class);
        target.qsAgreement = Utils.findRequiredViewAsType(source, R.id.fsciea_cb_agreement, "field 'qsAgreement'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.fsciea_btn_confirm, "field 'confirm' and method 'onClick'");
        target.confirm = Utils.castView(view, R.id.fsciea_btn_confirm, "field 'confirm'", Button.class);
        view2131493406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealerName, "field 'tvDealerName'", TextView.class);
        target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailAddress, "field 'tvDetailAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lv_mycar_sel, "field 'lv_mycar_sel' and method 'onClick'");
        target.lv_mycar_sel = Utils.castView(view, R.id.lv_mycar_sel, "field 'lv_mycar_sel'", LinearLayout.class);
        view2131494150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_carNumber'", TextView.class);
        target.img_car_jt = Utils.findRequiredViewAsType(source, R.id.img_car_jt, "field 'img_car_jt'", ImageView.class);
        // Bound only for its click, since the activity has no field for it. The stored View is the
        // only reference kept to it, and unbind needs it to detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view2131492996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the back button, this view and the protocol view below are click-only bindings with
        // no matching field on the activity.
        view = Utils.findRequiredView(source, R.id.rl_huandel, "method 'onClick'");
        view2131494515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsciea_protocol, "method 'onClick'");
        view2131493412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Call only once. A second call finds target already null and throws IllegalStateException.
     * After unbind returns, the activity's bound fields are null, so later code that touches them
     * gets a NullPointerException.
     */
    @Override
    public void unbind() {
        FetchSendCarInfoEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mTabLayout = null;
        target.fsciea_ll_qu = null;
        target.fsciea_ll_song = null;
        target.fsciea_ll_song_extra = null;
        target.qAddress = null;
        target.qTime = null;
        target.qContact = null;
        target.qMobile = null;
        target.sAddress = null;
        target.sTime = null;
        target.sContact = null;
        target.sMobile = null;
        target.remark = null;
        target.qsAgreement = null;
        target.confirm = null;
        target.tvDealerName = null;
        target.tvDetailAddress = null;
        target.lv_mycar_sel = null;
        target.tv_carNumber = null;
        target.img_car_jt = null;

        // Each listener is removed because it still references the activity. Nulling the View
        // fields alone would leave the views holding the activity.
        view2131493414.setOnClickListener(null);
        view2131493414 = null;
        view2131493417.setOnClickListener(null);
        view2131493417 = null;
        view2131493415.setOnClickListener(null);
        view2131493415 = null;
        view2131493416.setOnClickListener(null);
        view2131493416 = null;
        view2131493418.setOnClickListener(null);
        view2131493418 = null;
        view2131493421.setOnClickListener(null);
        view2131493421 = null;
        view2131493419.setOnClickListener(null);
        view2131493419 = null;
        view2131493420.setOnClickListener(null);
        view2131493420 = null;
        view2131493406.setOnClickListener(null);
        view2131493406 = null;
        view2131494150.setOnClickListener(null);
        view2131494150 = null;
        view2131492996.setOnClickListener(null);
        view2131492996 = null;
        view2131494515.setOnClickListener(null);
        view2131494515 = null;
        view2131493412.setOnClickListener(null);
        view2131493412 = null;
        // The target is cleared last, which marks this binding as spent for the null check at the
        // top of unbind.
        this.target = null;
    }
}
