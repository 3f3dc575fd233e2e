/*
 * Wires a fragment's view fields to views in an inflated layout and later clears them. The
 * constructor finds each view by resource id in source, checks its class and assigns it straight
 * onto the target's fields. It keeps the target so that unbind can null every field it set and
 * then drop its own reference. The constructor must run before unbind, and unbind can succeed only
 * once per instance.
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
 * The type parameter lets a subclass of the fragment reuse this binding. Fields are assigned
 * directly, so each one must be visible from this package.
 */
public class AutoQueryTypeFuelJH625Fragment10_ViewBinding<T extends AutoQueryTypeFuelJH625Fragment10> implements Unbinder {
  /**
   * Set from construction until unbind. Null means the bindings are cleared, and that is how
   * unbind detects a second call.
   */
  protected T target;

  /**
   * Runs on the UI thread because it reads views from the hierarchy. If any id is missing or its
   * view has another class, the lookup throws, and the fields assigned before it keep their views.
   */
  @UiThread
  public AutoQueryTypeFuelJH625Fragment10_ViewBinding(T target, View source) {
    this.target = target;

    // The description string is used only in the error message for a failed lookup, which is why
    // it names the field and not the id.
    target.tvCarConditionDate = Utils.findRequiredViewAsType(source, R.id.tv_car_condition_date, "field 'tvCarConditionDate'", TextView.class);
    // The view at this id must be a RecyclerView or a subclass of it, or the binding throws.
    target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_car_info, "field 'rvCarInfo'", RecyclerView.class);
    // Pressure and temperature views come as text and container pairs for slots 1 to 10. Slot 2 is
    // bound after slot 4, which changes only which missing view is reported first.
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
    target.tvPressureValue9 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_9, "field 'tvPressureValue9'", TextView.class);
    target.llPressureValue9 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_9, "field 'llPressureValue9'", LinearLayout.class);
    target.tvTemperatureValue9 = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_9, "field 'tvTemperatureValue9'", TextView.class);
    target.llTemperatureValue9 = Utils.findRequiredViewAsType(source, R.id.ll_temperature_value_9, "field 'llTemperatureValue9'", LinearLayout.class);
    target.tvPressureValue10 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_10, "field 'tvPressureValue10'", TextView.class);
    target.llPressureValue10 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_10, "field 'llPressureValue10'", LinearLayout.class);
    target.tvTemperatureValue10 = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_10, "field 'tvTemperatureValue10'", TextView.class);
    target.llTemperatureValue10 = Utils.findRequiredViewAsType(source, R.id.ll_temperature_value_10, "field 'llTemperatureValue10'", LinearLayout.class);
    // imgBody1 and imgBody2 come from ids ll_img_body_1 and ll_img_body_2. Like imgBodyLine, they
    // must be LinearLayouts in the layout.
    target.imgBody1 = Utils.findRequiredViewAsType(source, R.id.ll_img_body_1, "field 'imgBody1'", LinearLayout.class);
    target.imgBody2 = Utils.findRequiredViewAsType(source, R.id.ll_img_body_2, "field 'imgBody2'", LinearLayout.class);
    target.imgBodyLine = Utils.findRequiredViewAsType(source, R.id.img_body_line, "field 'imgBodyLine'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so these fields
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the null check and the clears all use one reference.
    T target = this.target;
    // A second call finds target null and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, in the same order, so the fragment stops holding
    // these views. After this the fragment must treat these fields as possibly null.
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
    target.tvPressureValue9 = null;
    target.llPressureValue9 = null;
    target.tvTemperatureValue9 = null;
    target.llTemperatureValue9 = null;
    target.tvPressureValue10 = null;
    target.llPressureValue10 = null;
    target.tvTemperatureValue10 = null;
    target.llTemperatureValue10 = null;
    target.imgBody1 = null;
    target.imgBody2 = null;
    target.imgBodyLine = null;

    // Cleared last. From here on the binding is spent, and any later unbind throws.
    this.target = null;
  }
}
