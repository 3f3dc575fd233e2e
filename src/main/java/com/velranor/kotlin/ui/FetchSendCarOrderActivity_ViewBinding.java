/*
 * Fills FetchSendCarOrderActivity's view fields from a root view and sends taps on four views to
 * the activity's onClick(View). The constructor binds each view by id, stores the four clickable
 * views in private fields and attaches a debounced listener to each. unbind nulls all 27 target
 * fields, detaches those four listeners and forgets the target.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public final class FetchSendCarOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind uses a null value here to reject a second
     * call.
     */
    private FetchSendCarOrderActivity target;

    /**
     * The four View fields below hold only the clickable views, so that unbind can detach their
     * listeners.
     */
    private View view2131493422;

    private View view2131494473;

    private View view2131492996;

    private View view2131493425;

    /**
     * Runs on the main thread. A missing id, or a view of another class, throws
     * IllegalStateException naming the field in quotes. Fields assigned before the failure remain
     * set on the target.
     */
    @UiThread
    public FetchSendCarOrderActivity_ViewBinding(FetchSendCarOrderActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.fscoa_tv_carModel = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_carModel, "field 'fscoa_tv_carModel'", TextView.class);
        target.fscoa_tv_plateNumber = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_plateNumber, "field 'fscoa_tv_plateNumber'", TextView.class);
        target.fscoa_tv_store = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_store, "field 'fscoa_tv_store'", TextView.class);
        target.fscoa_tv_enterTime = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_enterTime, "field 'fscoa_tv_enterTime'", TextView.class);
        target.fscoa_tv_q_time = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_q_time, "field 'fscoa_tv_q_time'", TextView.class);
        target.fscoa_tv_q_address = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_q_address, "field 'fscoa_tv_q_address'", TextView.class);
        target.fscoa_tv_q_contact = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_q_contact, "field 'fscoa_tv_q_contact'", TextView.class);
        target.fscoa_tv_q_mobile = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_q_mobile, "field 'fscoa_tv_q_mobile'", TextView.class);
        target.fscoa_tv_storeAddress = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_storeAddress, "field 'fscoa_tv_storeAddress'", TextView.class);
        target.fscoa_tv_s_time = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_s_time, "field 'fscoa_tv_s_time'", TextView.class);
        target.fscoa_tv_s_address = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_s_address, "field 'fscoa_tv_s_address'", TextView.class);
        target.fscoa_tv_s_contact = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_s_contact, "field 'fscoa_tv_s_contact'", TextView.class);
        target.fscoa_tv_s_mobile = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_s_mobile, "field 'fscoa_tv_s_mobile'", TextView.class);
        // Looked up untyped and then cast to TextView, because the same instance is also stored
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.fscoa_btn_confirmApply, "field 'fscoa_btn_confirmApply' and method 'onClick'");
        target.fscoa_btn_confirmApply = Utils.castView(view, R.id.fscoa_btn_confirmApply, "field 'fscoa_btn_confirmApply'", TextView.class);
        view2131493422 = view;
        // Debounced: a repeat tap that arrives before the main thread runs the listener's
        // re-enable post is ignored, and that gate is shared by every DebouncingOnClickListener.
        // The tapped view is passed on, so onClick tells views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Captures the constructor's target parameter, so the view keeps the activity
                // reachable until unbind clears this listener.
                target.onClick(p0);
            }
        });
        target.jfgz_content_layout = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_jfgz_content_layout, "field 'jfgz_content_layout'", LinearLayout.class);
        target.tv_take_car_milege = Utils.findRequiredViewAsType(source, R.id.tv_take_car_milege, "field 'tv_take_car_milege'", TextView.class);
        target.tv_back_car_milege = Utils.findRequiredViewAsType(source, R.id.tv_back_car_milege, "field 'tv_back_car_milege'", TextView.class);
        target.tv_take_car_free = Utils.findRequiredViewAsType(source, R.id.tv_take_car_free, "field 'tv_take_car_free'", TextView.class);
        target.tv_back_car_free = Utils.findRequiredViewAsType(source, R.id.tv_back_car_free, "field 'tv_back_car_free'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_select_discount, "field 'rel_select_discount' and method 'onClick'");
        target.rel_select_discount = Utils.castView(view, R.id.rel_select_discount, "field 'rel_select_discount'", RelativeLayout.class);
        view2131494473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
        target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
        target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", RelativeLayout.class);
        // view_pay is kept as a plain View with no cast, so a view of any class under that id
        // satisfies it.
        target.view_pay = Utils.findRequiredView(source, R.id.view_pay, "field 'view_pay'");
        // btn_back and the click layout below have no target field. They are bound only for
        // clicks, and each View is kept here so that unbind can reach it.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view2131492996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fscoa_tv_jfgz_click_layout, "method 'onClick'");
        view2131493425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Valid only once. Calling it again throws IllegalStateException, because the first call
     * nulled target at its end.
     */
    @Override
    public void unbind() {
        FetchSendCarOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.fscoa_tv_carModel = null;
        target.fscoa_tv_plateNumber = null;
        target.fscoa_tv_store = null;
        target.fscoa_tv_enterTime = null;
        target.fscoa_tv_q_time = null;
        target.fscoa_tv_q_address = null;
        target.fscoa_tv_q_contact = null;
        target.fscoa_tv_q_mobile = null;
        target.fscoa_tv_storeAddress = null;
        target.fscoa_tv_s_time = null;
        target.fscoa_tv_s_address = null;
        target.fscoa_tv_s_contact = null;
        target.fscoa_tv_s_mobile = null;
        target.fscoa_btn_confirmApply = null;
        target.jfgz_content_layout = null;
        target.tv_take_car_milege = null;
        target.tv_back_car_milege = null;
        target.tv_take_car_free = null;
        target.tv_back_car_free = null;
        target.rel_select_discount = null;
        target.tv_total = null;
        target.root = null;
        target.tv_pay_money = null;
        target.tv_discount_money = null;
        target.ll_pay = null;
        target.view_pay = null;

        // Removing each listener drops the views' hold on the activity, which nulling the fields
        // alone would not do.
        view2131493422.setOnClickListener(null);
        view2131493422 = null;
        view2131494473.setOnClickListener(null);
        view2131494473 = null;
        view2131492996.setOnClickListener(null);
        view2131492996 = null;
        view2131493425.setOnClickListener(null);
        view2131493425 = null;
        this.target = null;
    }
}
