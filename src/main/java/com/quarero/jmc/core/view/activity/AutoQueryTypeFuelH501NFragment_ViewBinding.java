/*
 * Ties the fragment's view fields to views inside a given layout root using ButterKnife, and later
 * releases them. The constructor looks up each resource id under source and assigns the result,
 * cast to the field's declared type, directly to the target's fields, so those fields must be
 * reachable from this package and present in the layout. The views bound are a date label, a
 * RecyclerView, six numbered pressure and temperature pairs (each a TextView with its
 * LinearLayout), and three body containers. unbind nulls exactly the same fields and drops the
 * target, so a binding can be cleared only once.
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

public class AutoQueryTypeFuelH501NFragment_ViewBinding<T extends AutoQueryTypeFuelH501NFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null value means the bindings are already cleared,
     * which unbind checks before touching any field.
     */
    protected T target;

    /**
     * Meant to run on the UI thread. Each findRequiredViewAsType call throws if the id is not
     * found under source or the view has a different class, and its quoted text names the field in
     * that error.
     */
    @UiThread
    public AutoQueryTypeFuelH501NFragment_ViewBinding(T target, View source) {
        // The target is stored before the lookups, so if one lookup throws, the fields bound
        // before it stay assigned on the fragment.
        this.target = target;

        target.tvCarConditionDate = Utils.findRequiredViewAsType(source, R.id.tv_car_condition_date, "field 'tvCarConditionDate'", TextView.class);
        target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_car_info, "field 'rvCarInfo'", RecyclerView.class);
        // The numbered pairs are bound in the order 1, 3, 4, 2, 5, 6. Each lookup is independent,
        // so the order matters only for which fields are already set when a later lookup fails.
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
        // These three fields are all typed LinearLayout, and the first two bind ids that begin
        // with ll_img_body_.
        target.imgBody1 = Utils.findRequiredViewAsType(source, R.id.ll_img_body_1, "field 'imgBody1'", LinearLayout.class);
        target.imgBody2 = Utils.findRequiredViewAsType(source, R.id.ll_img_body_2, "field 'imgBody2'", LinearLayout.class);
        target.imgBodyLine = Utils.findRequiredViewAsType(source, R.id.img_body_line, "field 'imgBodyLine'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields means the fragment holds no view references after unbind. This list
        // mirrors the constructor's, so a field added there must also be cleared here.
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

        // The target is cleared last, after every field is nulled, so any later unbind call fails
        // at the check above.
        this.target = null;
    }
}
