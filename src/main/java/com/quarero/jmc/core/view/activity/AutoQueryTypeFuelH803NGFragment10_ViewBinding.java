/*
 * Wires a fragment's layout views onto that fragment's fields and later clears them. The
 * constructor takes the fragment and the root view of its layout. It finds each child by resource
 * id, checks it against the expected widget type, and stores it in the matching field on the
 * fragment. unbind() then sets those same fields back to null and drops the stored fragment. The
 * only shared state is the target reference: it is set once at construction and nulled by the
 * first unbind(), so a second unbind() fails.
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
 * T is bounded by the fragment type, so a subclass of that fragment can be bound by this class or
 * by a subclass of it.
 */
public class AutoQueryTypeFuelH803NGFragment10_ViewBinding<T extends AutoQueryTypeFuelH803NGFragment10> implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); null is the marker that the bindings
     * have been cleared.
     */
    protected T target;

    /**
     * Must be called on the UI thread with the root of the fragment's inflated layout as source;
     * every lookup below searches that view tree.
     */
    @UiThread
    public AutoQueryTypeFuelH803NGFragment10_ViewBinding(T target, View source) {
        // Stored before the lookups so unbind() later clears fields on this same fragment; if any
        // lookup throws, the constructor fails and no binding object is returned.
        this.target = target;

        // Each findRequiredViewAsType call looks up one id and casts the view to the given class.
        // If the view is absent or of another type, it fails with an exception that names the
        // field in the quoted string, so the layout must contain every id listed here.
        target.tvCarConditionDate = Utils.findRequiredViewAsType(source, R.id.tv_car_condition_date, "field 'tvCarConditionDate'", TextView.class);
        target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_car_info, "field 'rvCarInfo'", RecyclerView.class);
        // Ten numbered slots follow, each with four views: a TextView and a LinearLayout for
        // pressure, then the same for temperature. Slot 3, for example, maps tv_pressure_value_3
        // to tvPressureValue3 and ll_temperature_value_3 to llTemperatureValue3. The slots run 1,
        // 3, 4, 2, 5 to 10; each lookup is independent, so this order does not affect the result.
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
        // Slot 10 is the last numbered slot; there are 40 slot fields in all, plus the two above.
        target.tvPressureValue10 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_10, "field 'tvPressureValue10'", TextView.class);
        target.llPressureValue10 = Utils.findRequiredViewAsType(source, R.id.ll_pressure_value_10, "field 'llPressureValue10'", LinearLayout.class);
        target.tvTemperatureValue10 = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_10, "field 'tvTemperatureValue10'", TextView.class);
        target.llTemperatureValue10 = Utils.findRequiredViewAsType(source, R.id.ll_temperature_value_10, "field 'llTemperatureValue10'", LinearLayout.class);
        // Despite its name, imgBody1 receives a LinearLayout: the view with id ll_img_body_1 must
        // be a LinearLayout or a subclass of it for the cast to succeed.
        target.imgBody1 =
                Utils.findRequiredViewAsType(source, R.id.ll_img_body_1, "field 'imgBody1'", LinearLayout.class);
        // Same rule for the second body container, looked up by ll_img_body_2.
        target.imgBody2 =
                Utils.findRequiredViewAsType(source, R.id.ll_img_body_2, "field 'imgBody2'", LinearLayout.class);
        // The img_body_line view is also required to be a LinearLayout, even though its id lacks
        // the ll_ prefix used by the other containers.
        target.imgBodyLine =
                Utils.findRequiredViewAsType(source, R.id.img_body_line, "field 'imgBodyLine'", LinearLayout.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the checks and field writes below all act on one reference before
        // the shared field is nulled at the end.
        T target = this.target;
        // A second unbind(), or one after the target was cleared, fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Each of the 45 fields assigned in the constructor is set back to null, in the same
        // order, so the fragment keeps no reference to the old view tree. A field added to the
        // constructor needs a matching line here.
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
        // Slot 10 is the last numbered slot cleared; the three body containers follow.
        target.tvPressureValue10 = null;
        target.llPressureValue10 = null;
        target.tvTemperatureValue10 = null;
        target.llTemperatureValue10 = null;
        // The body containers are cleared like the slot views, so none of them outlives the layout
        // either.
        target.imgBody1 = null;
        target.imgBody2 = null;
        target.imgBodyLine = null;
        // Done last so the guard above trips on any later call, and so this binding no longer
        // holds the fragment.
        this.target = null;
    }
}
