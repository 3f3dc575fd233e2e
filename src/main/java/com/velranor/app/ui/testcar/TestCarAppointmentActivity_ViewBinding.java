/*
 * Connects TestCarAppointmentActivity's annotated fields to views in its layout and sends clicks
 * on six of them to target.onClick. The constructor looks each view up by id inside source, casts
 * it to the field's type and assigns it on the target. For the clickable views it also keeps the
 * view in a field of its own so the listener can be removed later. unbind reverses this: it nulls
 * every bound field, detaches the six listeners and drops the target, and a second call throws.
 */
package com.velranor.app.ui.testcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class TestCarAppointmentActivity_ViewBinding<T extends TestCarAppointmentActivity> implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * These six fields each keep one clickable view so unbind can clear its listener. In
     * declaration order they are the back button, dealer row, time row, route row, car model row
     * and submit button.
     */
    private View view2131492996;

    private View view2131494515;

    private View view2131494236;

    private View view2131494235;

    private View view2131494192;

    private View view2131493079;

    /**
     * Must run on the UI thread. The findRequired calls throw with the given description naming
     * the field if a required view is missing or has the wrong type.
     */
    @UiThread
    public TestCarAppointmentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The local view is reused for each clickable view: it is found, cast into the target
        // field, saved for unbind, then given a listener.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        view2131492996 = view;
        // DebouncingOnClickListener drops a click that follows too soon after one already handled,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are only looked up and cast.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealerName, "field 'tvDealerName'", TextView.class);
        target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailAddress, "field 'tvDetailAddress'", TextView.class);
        target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_routeName, "field 'tvRouteName'", TextView.class);
        target.lyFindMap = Utils.findRequiredViewAsType(source, R.id.ly_find_map, "field 'lyFindMap'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_huandel, "field 'rlHuandel' and method 'onClick'");
        target.rlHuandel = Utils.castView(view, R.id.rl_huandel, "field 'rlHuandel'", RelativeLayout.class);
        view2131494515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arriveTime, "field 'tvArriveTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_testcar_time, "field 'lyTestcarTime' and method 'onClick'");
        target.lyTestcarTime = Utils.castView(view, R.id.ly_testcar_time, "field 'lyTestcarTime'", LinearLayout.class);
        view2131494236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lvAddr = Utils.findRequiredViewAsType(source, R.id.lv_addr, "field 'lvAddr'", LinearLayout.class);
        target.tvTestcarRoute = Utils.findRequiredViewAsType(source, R.id.tv_testcar_route, "field 'tvTestcarRoute'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_testcar_route, "field 'lyTestcarRoute' and method 'onClick'");
        target.lyTestcarRoute = Utils.castView(view, R.id.ly_testcar_route, "field 'lyTestcarRoute'", LinearLayout.class);
        view2131494235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCarmodel = Utils.findRequiredViewAsType(source, R.id.tv_carmodel, "field 'tvCarmodel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lv_testcar_carsel, "field 'lvTestCarSel' and method 'onClick'");
        target.lvTestCarSel = Utils.castView(view, R.id.lv_testcar_carsel, "field 'lvTestCarSel'", LinearLayout.class);
        view2131494192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_testcar_ok, "field 'btnTestcarOk' and method 'onClick'");
        target.btnTestcarOk = Utils.castView(view, R.id.btn_testcar_ok, "field 'btnTestcarOk'", Button.class);
        view2131493079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // Guards against a second unbind after the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnBack = null;
        target.tvTitle = null;
        target.tvDealerName = null;
        target.tvDetailAddress = null;
        target.tvRouteName = null;
        target.lyFindMap = null;
        target.rlHuandel = null;
        target.tvArriveTime = null;
        target.lyTestcarTime = null;
        target.lvAddr = null;
        target.tvTestcarRoute = null;
        target.lyTestcarRoute = null;
        target.tvCarmodel = null;
        target.lvTestCarSel = null;
        target.btnTestcarOk = null;

        // The listeners are removed through the saved views, because the target's fields were
        // already nulled above.
        view2131492996.setOnClickListener(null);
        view2131492996 = null;
        view2131494515.setOnClickListener(null);
        view2131494515 = null;
        view2131494236.setOnClickListener(null);
        view2131494236 = null;
        view2131494235.setOnClickListener(null);
        view2131494235 = null;
        view2131494192.setOnClickListener(null);
        view2131494192 = null;
        view2131493079.setOnClickListener(null);
        view2131493079 = null;

        this.target = null;
    }
}
