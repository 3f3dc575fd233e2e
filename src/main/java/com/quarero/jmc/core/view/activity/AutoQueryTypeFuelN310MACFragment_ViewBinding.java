/*
 * Binds the views of a fuel vehicle-status fragment's layout to that fragment's fields, and later
 * clears them, using ButterKnife's Unbinder contract. The constructor looks up every view in the
 * given root view and stores it straight into the target's fields. unbind then sets those same
 * fields back to null and drops the target reference. The constructor must run before unbind, and
 * unbind may succeed only once per instance.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

public class AutoQueryTypeFuelN310MACFragment_ViewBinding<T extends AutoQueryTypeFuelN310MACFragment> implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Must be called on the main thread with the inflated root as source. Each lookup needs the id
   * to exist in source and the view to be of the named class. ButterKnife's findRequiredViewAsType
   * throws an exception naming the field otherwise, so a layout that lacks any of these ids stops
   * binding here.
   */
  @UiThread
  public AutoQueryTypeFuelN310MACFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field text is used only in the failure message, so it should stay in step with
    // the field it fills.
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
    // rvCarInfo is the only RecyclerView; every other lookup here yields a TextView, ImageView or
    // LinearLayout.
    target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_car_info, "field 'rvCarInfo'", RecyclerView.class);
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
   * CallSuper means any subclass that overrides this must call it, so these fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the null check and the clearing below work on the same reference.
    T target = this.target;
    // A second unbind on the same binding throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the fragment outlive its views without keeping them reachable. The
    // fields nulled here must match the ones bound in the constructor.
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

    // Clearing the reference last is what makes a later unbind hit the exception above.
    this.target = null;
  }
}
