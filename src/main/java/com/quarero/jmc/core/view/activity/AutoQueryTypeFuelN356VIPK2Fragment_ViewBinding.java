/*
 * Connects a fragment's view fields to the views of its inflated layout, using Butter Knife's
 * Unbinder contract. The constructor looks up each view by resource id under the given root and
 * stores it, typed, in the matching field of the target fragment. unbind() later sets every one of
 * those fields to null and then drops the target. The two must be called in that order, once each:
 * the fields are usable between the calls, and a second unbind is rejected.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

/**
 * T is bounded by the fragment type, so the same binding can serve the fragment or any subclass of
 * it that keeps these fields.
 */
public class AutoQueryTypeFuelN356VIPK2Fragment_ViewBinding<T extends AutoQueryTypeFuelN356VIPK2Fragment> implements Unbinder {
    /**
     * Holds the fragment between binding and unbinding; null means unbind has already run.
     */
    protected T target;

    /**
     * The annotation marks this as main-thread only, since it reads the view hierarchy and writes
     * view fields.
     */
    @UiThread
    public AutoQueryTypeFuelN356VIPK2Fragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvCarConditionDate = Utils.findRequiredViewAsType(source, R.id.tv_car_condition_date, "field 'tvCarConditionDate'", TextView.class);
        target.ivRightFrontDoor = Utils.findRequiredViewAsType(source, R.id.iv_right_front_door, "field 'ivRightFrontDoor'", ImageView.class);
        target.ivLeftFrontDoor = Utils.findRequiredViewAsType(source, R.id.iv_left_front_door, "field 'ivLeftFrontDoor'", ImageView.class);
        target.ivRightBackDoor = Utils.findRequiredViewAsType(source, R.id.iv_right_back_door, "field 'ivRightBackDoor'", ImageView.class);
        target.ivLeftBackDoor = Utils.findRequiredViewAsType(source, R.id.iv_left_back_door, "field 'ivLeftBackDoor'", ImageView.class);
        target.ivLbTireStatus = Utils.findRequiredViewAsType(source, R.id.iv_lb_tire_status, "field 'ivLbTireStatus'", ImageView.class);
        target.ivRbTireStatus = Utils.findRequiredViewAsType(source, R.id.iv_rb_tire_status, "field 'ivRbTireStatus'", ImageView.class);
        target.ivLfTireStatus = Utils.findRequiredViewAsType(source, R.id.iv_lf_tire_status, "field 'ivLfTireStatus'", ImageView.class);
        target.ivRfTireStatus = Utils.findRequiredViewAsType(source, R.id.iv_rf_tire_status, "field 'ivRfTireStatus'", ImageView.class);
        target.ivFrontFarLight = Utils.findRequiredViewAsType(source, R.id.iv_front_far_light, "field 'ivFrontFarLight'", ImageView.class);
        target.ivFrontNearLight = Utils.findRequiredViewAsType(source, R.id.iv_front_near_light, "field 'ivFrontNearLight'", ImageView.class);
        target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_car_info, "field 'rvCarInfo'", RecyclerView.class);
        target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
        target.tvPressureValue1 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_1, "field 'tvPressureValue1'", TextView.class);
        target.tvPressureValue1Kpa = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_1_kpa, "field 'tvPressureValue1Kpa'", TextView.class);
        target.tvPressureValue2 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_2, "field 'tvPressureValue2'", TextView.class);
        target.tvPressureValue2Kpa = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_2_kpa, "field 'tvPressureValue2Kpa'", TextView.class);
        target.tvPressureValue3 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_3, "field 'tvPressureValue3'", TextView.class);
        target.tvPressureValue3Kpa = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_3_kpa, "field 'tvPressureValue3Kpa'", TextView.class);
        target.tvPressureValue4 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_4, "field 'tvPressureValue4'", TextView.class);
        target.tvPressureValue4Kpa = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_4_kpa, "field 'tvPressureValue4Kpa'", TextView.class);
        target.llPressureValue1 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_1, "field 'llPressureValue1'", LinearLayout.class);
        target.llPressureValue2 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_2, "field 'llPressureValue2'", LinearLayout.class);
        target.llPressureValue3 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_3, "field 'llPressureValue3'", LinearLayout.class);
        target.llPressureValue4 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_4, "field 'llPressureValue4'", LinearLayout.class);
        // The field name and the id differ here (ivSkyWindow versus iv_open_skywindow), so a
        // search by either one alone will not find both.
        target.ivSkyWindow = Utils.findRequiredViewAsType(source, R.id.iv_open_skywindow, "field 'ivSkyWindow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This guard makes unbind single-use: after the first call the target is null, and any
        // later call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling each field releases the fragment's references to the old view tree, so destroyed
        // views are not kept reachable through the fragment. Any fragment code that runs after
        // this point sees null fields.
        target.tvCarConditionDate = null;
        target.ivRightFrontDoor = null;
        target.ivLeftFrontDoor = null;
        target.ivRightBackDoor = null;
        target.ivLeftBackDoor = null;
        target.ivLbTireStatus = null;
        target.ivRbTireStatus = null;
        target.ivLfTireStatus = null;
        target.ivRfTireStatus = null;
        target.ivFrontFarLight = null;
        target.ivFrontNearLight = null;
        target.rvCarInfo = null;
        target.svMain = null;
        target.tvPressureValue1 = null;
        target.tvPressureValue1Kpa = null;
        target.tvPressureValue2 = null;
        target.tvPressureValue2Kpa = null;
        target.tvPressureValue3 = null;
        target.tvPressureValue3Kpa = null;
        target.tvPressureValue4 = null;
        target.tvPressureValue4Kpa = null;
        target.llPressureValue1 = null;
        target.llPressureValue2 = null;
        target.llPressureValue3 = null;
        target.llPressureValue4 = null;
        target.ivSkyWindow = null;

        // Clearing the target last, after all the fields, arms the guard above for any repeated
        // call.
        this.target = null;
    }
}
