/*
 * ButterKnife view binding for DriverAnalysisWeekFragment. The constructor looks up each required
 * view by id in the inflated layout and assigns it to the fragment's package-visible fields.
 * unbind clears those fields and drops the target.
 */
package com.quarero.jmc.core.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.HelloChart.LineChartView;

public class DriverAnalysisWeekFragment_ViewBinding<T extends DriverAnalysisWeekFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DriverAnalysisWeekFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is of another
    // type; the quoted field name is used in that error.
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDriveTime = Utils.findRequiredViewAsType(source, R.id.tv_drive_time, "field 'tvDriveTime'", TextView.class);
    target.tvRapidAcceleration = Utils.findRequiredViewAsType(source, R.id.tv_rapid_acceleration, "field 'tvRapidAcceleration'", TextView.class);
    target.tvRapidBrake = Utils.findRequiredViewAsType(source, R.id.tv_rapid_brake, "field 'tvRapidBrake'", TextView.class);
    target.tvRapidTurn = Utils.findRequiredViewAsType(source, R.id.tv_rapid_turn, "field 'tvRapidTurn'", TextView.class);
    target.rellaySharpTurn = Utils.findRequiredViewAsType(source, R.id.rellay_sharp_turn, "field 'rellaySharpTurn'", RelativeLayout.class);
    target.tvSpeedAverage = Utils.findRequiredViewAsType(source, R.id.tv_speed_average, "field 'tvSpeedAverage'", TextView.class);
    target.tvSpeedMax = Utils.findRequiredViewAsType(source, R.id.tv_speed_max, "field 'tvSpeedMax'", TextView.class);
    target.lcvDriverAnalyisDaySpeek = Utils.findRequiredViewAsType(source, R.id.lcv_driver_analyis_day_speek, "field 'lcvDriverAnalyisDaySpeek'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDistance = null;
    target.tvDriveTime = null;
    target.tvRapidAcceleration = null;
    target.tvRapidBrake = null;
    target.tvRapidTurn = null;
    target.rellaySharpTurn = null;
    target.tvSpeedAverage = null;
    target.tvSpeedMax = null;
    target.lcvDriverAnalyisDaySpeek = null;

    // Clearing the target after nulling the views is what makes a repeated unbind detectable by
    // the check above.
    this.target = null;
  }
}
