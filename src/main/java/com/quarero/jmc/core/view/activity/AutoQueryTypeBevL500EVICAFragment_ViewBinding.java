/*
 * Binds this fragment's view fields to views found by id in the inflated layout and clears them
 * again on unbind. The constructor must run on the UI thread against the fragment's root view.
 * Each lookup goes through ButterKnife's findRequiredViewAsType, which fails with an exception
 * naming the quoted field if the id is missing or the view has a different type. unbind sets every
 * bound field to null and then drops the target, so a second call throws. The generic parameter T
 * lets a binding for a subclass reuse these assignments.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

public class AutoQueryTypeBevL500EVICAFragment_ViewBinding<T extends AutoQueryTypeBevL500EVICAFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AutoQueryTypeBevL500EVICAFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups run in declaration order, so the first missing or mistyped view stops binding
        // and leaves the later fields unset.
        target.tvPressureValue1 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_1, "field 'tvPressureValue1'", TextView.class);
        target.tvPressureValue1Kpa = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_1_kpa, "field 'tvPressureValue1Kpa'", TextView.class);
        target.tvPressureValue2 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_2, "field 'tvPressureValue2'", TextView.class);
        target.tvPressureValue2Kpa = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_2_kpa, "field 'tvPressureValue2Kpa'", TextView.class);
        target.tvPressureValue3 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_3, "field 'tvPressureValue3'", TextView.class);
        target.tvPressureValue3Kpa = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_3_kpa, "field 'tvPressureValue3Kpa'", TextView.class);
        target.tvPressureValue4 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_4, "field 'tvPressureValue4'", TextView.class);
        target.tvPressureValue4Kpa = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_4_kpa, "field 'tvPressureValue4Kpa'", TextView.class);
        target.tvCarConditionDate = Utils.findRequiredViewAsType(source, R.id.tv_car_condition_date, "field 'tvCarConditionDate'", TextView.class);

        // All four door images, all four tire images and both light images are bound here,
        // including the light images, which snapshotHandle never updates.
        target.ivFrontFarLight = Utils.findRequiredViewAsType(source, R.id.iv_front_far_light, "field 'ivFrontFarLight'", ImageView.class);
        target.ivFrontNearLight = Utils.findRequiredViewAsType(source, R.id.iv_front_near_light, "field 'ivFrontNearLight'", ImageView.class);
        target.ivRightFrontDoor = Utils.findRequiredViewAsType(source, R.id.iv_right_front_door, "field 'ivRightFrontDoor'", ImageView.class);
        target.ivLeftFrontDoor = Utils.findRequiredViewAsType(source, R.id.iv_left_front_door, "field 'ivLeftFrontDoor'", ImageView.class);
        target.ivRightBackDoor = Utils.findRequiredViewAsType(source, R.id.iv_right_back_door, "field 'ivRightBackDoor'", ImageView.class);
        target.ivLeftBackDoor = Utils.findRequiredViewAsType(source, R.id.iv_left_back_door, "field 'ivLeftBackDoor'", ImageView.class);
        target.ivLbTireStatus = Utils.findRequiredViewAsType(source, R.id.iv_lb_tire_status, "field 'ivLbTireStatus'", ImageView.class);
        target.ivRbTireStatus = Utils.findRequiredViewAsType(source, R.id.iv_rb_tire_status, "field 'ivRbTireStatus'", ImageView.class);
        target.ivLfTireStatus = Utils.findRequiredViewAsType(source, R.id.iv_lf_tire_status, "field 'ivLfTireStatus'", ImageView.class);
        target.ivRfTireStatus = Utils.findRequiredViewAsType(source, R.id.iv_rf_tire_status, "field 'ivRfTireStatus'", ImageView.class);
        target.rlCarBg = Utils.findRequiredViewAsType(source, R.id.rl_car_bg, "field 'rlCarBg'", RelativeLayout.class);
        target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_car_info, "field 'rvCarInfo'", RecyclerView.class);

        // These rows are bound unconditionally; whether they show is decided later by
        // initItemData.
        target.llPressureValue1 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_1, "field 'llPressureValue1'", LinearLayout.class);
        target.llPressureValue2 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_2, "field 'llPressureValue2'", LinearLayout.class);
        target.llPressureValue3 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_3, "field 'llPressureValue3'", LinearLayout.class);
        target.llPressureValue4 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_4, "field 'llPressureValue4'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, because target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling each field stops the fragment from keeping references to views after unbind.
        target.tvPressureValue1 = null;
        target.tvPressureValue1Kpa = null;
        target.tvPressureValue2 = null;
        target.tvPressureValue2Kpa = null;
        target.tvPressureValue3 = null;
        target.tvPressureValue3Kpa = null;
        target.tvPressureValue4 = null;
        target.tvPressureValue4Kpa = null;
        target.tvCarConditionDate = null;

        target.ivFrontFarLight = null;
        target.ivFrontNearLight = null;
        target.ivRightFrontDoor = null;
        target.ivLeftFrontDoor = null;
        target.ivRightBackDoor = null;
        target.ivLeftBackDoor = null;
        target.ivLbTireStatus = null;
        target.ivRbTireStatus = null;
        target.ivLfTireStatus = null;
        target.ivRfTireStatus = null;

        target.rlCarBg = null;
        target.rvCarInfo = null;

        target.llPressureValue1 = null;
        target.llPressureValue2 = null;
        target.llPressureValue3 = null;
        target.llPressureValue4 = null;

        // Cleared last, so the fields above are reset before the guard can trip on a later call.
        this.target = null;
    }
}
