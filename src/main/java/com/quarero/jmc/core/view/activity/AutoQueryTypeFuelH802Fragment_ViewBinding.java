/*
 * Connects a fragment's layout views to the fragment's own fields, and later disconnects them. The
 * constructor looks up each view by resource id inside the given source view and assigns it, cast
 * to the expected type, to the matching field of the target. unbind sets those same fields to null
 * and then drops the target. The calls must come in that order: construct once, then unbind at
 * most once, because the cleared target reference makes any second unbind throw.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

public class AutoQueryTypeFuelH802Fragment_ViewBinding<T extends AutoQueryTypeFuelH802Fragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value here marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Needs the fully inflated layout as source, because every lookup is required. If an id is
   * absent or its view has a different type, Utils raises an error that quotes the field
   * description string, and the binding stops partway.
   */
  @UiThread
  public AutoQueryTypeFuelH802Fragment_ViewBinding(T target, View source) {
    // Stored before any lookup so that unbind has the same fragment to clear.
    this.target = target;

    target.tvCarConditionDate = Utils.findRequiredViewAsType(source, R.id.tv_car_condition_date, "field 'tvCarConditionDate'", TextView.class);
    // Only the RecyclerView reference is bound here; no adapter or layout manager is attached in
    // this method.
    target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_car_info, "field 'rvCarInfo'", RecyclerView.class);
    // Each numbered position gets four views: pressure text, pressure container, temperature text
    // and temperature container. Positions appear in the order 1, 3, 4, 2, then 5 to 8, but each
    // assignment stands alone, so the order does not change the result.
    target.tvPressureValue1 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_1, "field 'tvPressureValue1'", TextView.class);
    target.llPressureValue1 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_1, "field 'llPressureValue1'", LinearLayout.class);
    target.tvTemperatureValue1 = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_1, "field 'tvTemperatureValue1'", TextView.class);
    target.llTemperatureValue1 = Utils.findRequiredViewAsType(source, R.id.ll_temperature_value_1, "field 'llTemperatureValue1'", LinearLayout.class);
    target.tvPressureValue3 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_3, "field 'tvPressureValue3'", TextView.class);
    target.llPressureValue3 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_3, "field 'llPressureValue3'", LinearLayout.class);
    target.tvTemperatureValue3 = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_3, "field 'tvTemperatureValue3'", TextView.class);
    target.llTemperatureValue3 = Utils.findRequiredViewAsType(source, R.id.ll_temperature_value_3, "field 'llTemperatureValue3'", LinearLayout.class);
    target.tvPressureValue4 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_4, "field 'tvPressureValue4'", TextView.class);
    target.llPressureValue4 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_4, "field 'llPressureValue4'", LinearLayout.class);
    target.tvTemperatureValue4 = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_4, "field 'tvTemperatureValue4'", TextView.class);
    target.llTemperatureValue4 = Utils.findRequiredViewAsType(source, R.id.ll_temperature_value_4, "field 'llTemperatureValue4'", LinearLayout.class);
    target.tvPressureValue2 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_2, "field 'tvPressureValue2'", TextView.class);
    target.llPressureValue2 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_2, "field 'llPressureValue2'", LinearLayout.class);
    target.tvTemperatureValue2 = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_2, "field 'tvTemperatureValue2'", TextView.class);
    target.llTemperatureValue2 = Utils.findRequiredViewAsType(source, R.id.ll_temperature_value_2, "field 'llTemperatureValue2'", LinearLayout.class);
    target.tvPressureValue5 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_5, "field 'tvPressureValue5'", TextView.class);
    target.llPressureValue5 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_5, "field 'llPressureValue5'", LinearLayout.class);
    target.tvTemperatureValue5 = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_5, "field 'tvTemperatureValue5'", TextView.class);
    target.llTemperatureValue5 = Utils.findRequiredViewAsType(source, R.id.ll_temperature_value_5, "field 'llTemperatureValue5'", LinearLayout.class);
    target.tvPressureValue6 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_6, "field 'tvPressureValue6'", TextView.class);
    target.llPressureValue6 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_6, "field 'llPressureValue6'", LinearLayout.class);
    target.tvTemperatureValue6 = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_6, "field 'tvTemperatureValue6'", TextView.class);
    target.llTemperatureValue6 = Utils.findRequiredViewAsType(source, R.id.ll_temperature_value_6, "field 'llTemperatureValue6'", LinearLayout.class);
    target.tvPressureValue7 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_7, "field 'tvPressureValue7'", TextView.class);
    target.llPressureValue7 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_7, "field 'llPressureValue7'", LinearLayout.class);
    target.tvTemperatureValue7 = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_7, "field 'tvTemperatureValue7'", TextView.class);
    target.llTemperatureValue7 = Utils.findRequiredViewAsType(source, R.id.ll_temperature_value_7, "field 'llTemperatureValue7'", LinearLayout.class);
    target.tvPressureValue8 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_8, "field 'tvPressureValue8'", TextView.class);
    target.llPressureValue8 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_8, "field 'llPressureValue8'", LinearLayout.class);
    target.tvTemperatureValue8 = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_8, "field 'tvTemperatureValue8'", TextView.class);
    target.llTemperatureValue8 = Utils.findRequiredViewAsType(source, R.id.ll_temperature_value_8, "field 'llTemperatureValue8'", LinearLayout.class);
    // The field name drops the ll_ prefix of its id, R.id.ll_img_body_1. Despite the img prefix,
    // the view is cast to LinearLayout, so the layout must declare a LinearLayout (or a subclass)
    // under this id.
    target.imgBody1 = Utils.findRequiredViewAsType(source, R.id.ll_img_body_1, "field 'imgBody1'", LinearLayout.class);
    target.imgBody2 = Utils.findRequiredViewAsType(source, R.id.ll_img_body_2, "field 'imgBody2'", LinearLayout.class);
    // Like imgBody1 and imgBody2, this is bound as a LinearLayout, so an ImageView under this id
    // would fail the type check.
    target.imgBodyLine = Utils.findRequiredViewAsType(source, R.id.img_body_line, "field 'imgBodyLine'", LinearLayout.class);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version, or the fields set
   * by the constructor stay filled.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and every assignment below act on one fixed reference.
    T target = this.target;
    // Guards against a second unbind: once target has been cleared, the call fails loudly instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls exactly the fields the constructor filled, so the fragment stops holding views from a
    // layout that may already be torn down. A field added to the constructor without a matching
    // line here would keep its view alive.
    target.tvCarConditionDate = null;
    target.rvCarInfo = null;
    target.tvPressureValue1 = null;
    target.llPressureValue1 = null;
    target.tvTemperatureValue1 = null;
    target.llTemperatureValue1 = null;
    target.tvPressureValue3 = null;
    target.llPressureValue3 = null;
    target.tvTemperatureValue3 = null;
    target.llTemperatureValue3 = null;
    target.tvPressureValue4 = null;
    target.llPressureValue4 = null;
    target.tvTemperatureValue4 = null;
    target.llTemperatureValue4 = null;
    target.tvPressureValue2 = null;
    target.llPressureValue2 = null;
    target.tvTemperatureValue2 = null;
    target.llTemperatureValue2 = null;
    target.tvPressureValue5 = null;
    target.llPressureValue5 = null;
    target.tvTemperatureValue5 = null;
    target.llTemperatureValue5 = null;
    target.tvPressureValue6 = null;
    target.llPressureValue6 = null;
    target.tvTemperatureValue6 = null;
    target.llTemperatureValue6 = null;
    target.tvPressureValue7 = null;
    target.llPressureValue7 = null;
    target.tvTemperatureValue7 = null;
    target.llTemperatureValue7 = null;
    target.tvPressureValue8 = null;
    target.llPressureValue8 = null;
    target.tvTemperatureValue8 = null;
    target.llTemperatureValue8 = null;
    target.imgBody1 = null;
    target.imgBody2 = null;
    target.imgBodyLine = null;

    // Clearing the reference lets go of the fragment and arms the check above for any later call.
    this.target = null;
  }
}
