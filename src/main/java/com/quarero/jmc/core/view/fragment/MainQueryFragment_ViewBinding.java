/*
 * Binds the views of a MainQueryFragment, each found by id in the inflated source view and checked
 * against its field type: layouts for the electric, fuel and hybrid states, ChargingStrip widgets,
 * and percent, charge time and distance texts. The distance tile is also kept locally, and its
 * clicks go through a debouncing listener to the fragment's onViewClicked. unbind reverses every
 * step: it nulls all seventeen fields, detaches the click listener and drops the target, so it may
 * run only once.
 */
package com.quarero.jmc.core.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.ChargingStrip;

public class MainQueryFragment_ViewBinding<T extends MainQueryFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can clear the tile's listener, since the target's field is nulled before that.
   */
  private View rlDistanceStateView;

  @UiThread
  public MainQueryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has another type.
    target.all = Utils.findRequiredViewAsType(source, R.id.all_car_bg, "field 'all'", LinearLayout.class);
    target.layoutElectric = Utils.findRequiredViewAsType(source, R.id.ll_electric_state, "field 'layoutElectric'", LinearLayout.class);
    target.layoutElectricCharge = Utils.findRequiredViewAsType(source, R.id.ll_electric_charge_state, "field 'layoutElectricCharge'", LinearLayout.class);
    target.tvElectricChargeMethod = Utils.findRequiredViewAsType(source, R.id.tv_electric_charge_type, "field 'tvElectricChargeMethod'", TextView.class);
    target.ivElectricIcon = Utils.findRequiredViewAsType(source, R.id.iv_electric_icon, "field 'ivElectricIcon'", ImageView.class);
    target.chargingStripElectric = Utils.findRequiredViewAsType(source, R.id.cp_electric, "field 'chargingStripElectric'", ChargingStrip.class);
    target.tvElectricPercent = Utils.findRequiredViewAsType(source, R.id.tv_electric_percent, "field 'tvElectricPercent'", TextView.class);
    target.tvElectricChargeTimePrefix = Utils.findRequiredViewAsType(source, R.id.tv_electric_charge_time_prefix, "field 'tvElectricChargeTimePrefix'", TextView.class);
    target.tvElectricChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_electric_charge_time, "field 'tvElectricChargeTime'", TextView.class);
    target.tvElectricChargeTimeSuffix = Utils.findRequiredViewAsType(source, R.id.tv_electric_charge_time_suffix, "field 'tvElectricChargeTimeSuffix'", TextView.class);
    target.layoutFuel = Utils.findRequiredViewAsType(source, R.id.ll_fuel_state, "field 'layoutFuel'", LinearLayout.class);
    target.chargingStripFuel = Utils.findRequiredViewAsType(source, R.id.cp_fuel, "field 'chargingStripFuel'", ChargingStrip.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
    View view;
    // Looked up once as a plain View so the same object can get a click listener, then castView
    // checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.rl_distance_state, "field 'rlDistanceState' and method 'onViewClicked'");
    target.rlDistanceState = Utils.castView(view, R.id.rl_distance_state, "field 'rlDistanceState'", LinearLayout.class);
    rlDistanceStateView = view;
    // Captures the final target so clicks reach the fragment; rapid repeat clicks are filtered
    // out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, so binding these after the click wiring has no
    // effect on them.
    target.chargingStripHybrid = Utils.findRequiredViewAsType(source, R.id.cp_hybrid, "field 'chargingStripHybrid'", ChargingStrip.class);
    target.tvHybridPercent = Utils.findRequiredViewAsType(source, R.id.tv_hybrid_percent, "field 'tvHybridPercent'", TextView.class);
    target.llHybridState = Utils.findRequiredViewAsType(source, R.id.ll_hybrid_state, "field 'llHybridState'", LinearLayout.class);
  }

  @CallSuper
  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.all = null;
    target.layoutElectric = null;
    target.layoutElectricCharge = null;
    target.tvElectricChargeMethod = null;
    target.ivElectricIcon = null;
    target.chargingStripElectric = null;
    target.tvElectricPercent = null;
    target.tvElectricChargeTimePrefix = null;
    target.tvElectricChargeTime = null;
    target.tvElectricChargeTimeSuffix = null;
    target.layoutFuel = null;
    target.chargingStripFuel = null;
    target.tvTotalDistance = null;
    target.rlDistanceState = null;
    target.chargingStripHybrid = null;
    target.tvHybridPercent = null;
    target.llHybridState = null;

    // The listener is removed before the reference is dropped, so the tile cannot call into the
    // fragment after unbind.
    rlDistanceStateView.setOnClickListener(null);
    rlDistanceStateView = null;

    // Clearing the target last makes any later unbind call hit the check above.
    this.target = null;
  }
}
