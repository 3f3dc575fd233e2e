/*
 * Wires the views of an inflated layout into the view fields of an
 * AutoQueryTypeFuelN356_VALUE_2Fragment, and later clears them again. The constructor looks up
 * each view id under the given root and stores the view on the target. The views are the condition
 * date text, four door and four tire status images, two light images, the info list, the scroll
 * view, and four pressure readings, each made of a value text, a kPa text and a row layout. unbind
 * must come after the constructor and at most once, because it nulls the same fields and then
 * drops the target.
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
 * Generic over T, so the binder accepts the fragment or any subclass and writes its non-private
 * view fields directly.
 */
public class AutoQueryTypeFuelN356_VALUE_2Fragment_ViewBinding<T extends AutoQueryTypeFuelN356_VALUE_2Fragment> implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup finds the id under source and casts the view to the
   * named class. Butter Knife's Utils throws IllegalStateException, naming the quoted field, if
   * the view is absent or of another type. A layout lacking any of these 25 ids therefore fails
   * here instead of leaving a null field.
   */
  @UiThread
  public AutoQueryTypeFuelN356_VALUE_2Fragment_ViewBinding(T target, View source) {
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
  }

  /**
   * Subclass overrides must call this method. It reads the target once into a local and refuses a
   * second call. It then clears every field the constructor set, so the fragment no longer holds
   * these views, and finally drops the target.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null here and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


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

    // Cleared last, so the null check above can detect a repeat call.
    this.target = null;
  }
}
