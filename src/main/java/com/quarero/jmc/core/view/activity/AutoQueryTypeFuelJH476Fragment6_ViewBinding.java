/*
 * Looks up views by resource ID in a source view and stores them in the view fields of a fragment,
 * then later releases them. The constructor fills every field at once, and unbind() sets the same
 * fields back to null. The fragment holds this object as a ButterKnife Unbinder. Calls must come
 * in order: construct once, then unbind at most once. A second unbind() throws.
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

/**
 * The type parameter lets a subclass of the fragment reuse this binding, because all fields are
 * written through the target reference typed as T.
 */
public class AutoQueryTypeFuelJH476Fragment6_ViewBinding<T extends AutoQueryTypeFuelJH476Fragment6> implements Unbinder {
  /**
   * Holds the fragment while bindings are live. Its null state is how unbind() detects that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread. Binding happens as soon as the object is built, so source must
   * already contain every listed view ID.
   */
  @UiThread
  public AutoQueryTypeFuelJH476Fragment6_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails fast with an IllegalStateException if the ID is missing or the
    // view has another type. The quoted field description appears in that error message.
    target.tvCarConditionDate = Utils.findRequiredViewAsType(source, R.id.tv_car_condition_date, "field 'tvCarConditionDate'", TextView.class);
    target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_car_info, "field 'rvCarInfo'", RecyclerView.class);
    // The numbered pressure and temperature groups are bound in the order 1, 3, 4, 2, 5, 6. Each
    // assignment is independent, so the order has no effect beyond which missing view is reported
    // first.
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
    // The field name and resource ID differ in prefix: imgBody1 is bound to ll_img_body_1 and cast
    // to LinearLayout. A change to that layout element's type must be matched here.
    target.imgBody1 = Utils.findRequiredViewAsType(source, R.id.ll_img_body_1, "field 'imgBody1'", LinearLayout.class);
    target.imgBody2 = Utils.findRequiredViewAsType(source, R.id.ll_img_body_2, "field 'imgBody2'", LinearLayout.class);
    target.imgBodyLine = Utils.findRequiredViewAsType(source, R.id.img_body_line, "field 'imgBodyLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reads the field into a local first, so a repeated call is caught here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling each view field stops the fragment from keeping references to views from a view
    // hierarchy it no longer uses.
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
    target.imgBody1 = null;
    target.imgBody2 = null;
    target.imgBodyLine = null;

    // Cleared last so that, after every field is released, any later unbind() hits the
    // IllegalStateException above.
    this.target = null;
  }
}
