/*
 * Binds a fragment's line chart and eight text views from an inflated layout into the fragment's
 * fields, and later releases them. The constructor looks up each view by id under the given root
 * and writes it straight into the fragment. unbind clears the fields; the held target reference
 * doubles as the "still bound" flag.
 */
package coms.tima.carteam.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

import lecho.lib.hellocharts.view.LineChartView;

public class DriverAnalysisWeekFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; null means the bindings are already
   * cleared.
   */
  private DriverAnalysisWeekFragment target;

  @UiThread
  public DriverAnalysisWeekFragment_ViewBinding(DriverAnalysisWeekFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or if it is of the
    // wrong type, naming the field in the message.
    target.lcvDriverAnalyis = Utils.findRequiredViewAsType(source, R.id.clccv_driver_analyis_week, "field 'lcvDriverAnalyis'", LineChartView.class);
    target.tvRapidAccelaration = Utils.findRequiredViewAsType(source, R.id.tv_rapid_acceleration, "field 'tvRapidAccelaration'", TextView.class);
    target.tvRapidBrake = Utils.findRequiredViewAsType(source, R.id.tv_rapid_brake, "field 'tvRapidBrake'", TextView.class);
    target.tvRapidTurn = Utils.findRequiredViewAsType(source, R.id.tv_rapid_turn, "field 'tvRapidTurn'", TextView.class);
    target.tvOilConsumeAve = Utils.findRequiredViewAsType(source, R.id.tv_oil_consume_average, "field 'tvOilConsumeAve'", TextView.class);
    target.tvDriveTime = Utils.findRequiredViewAsType(source, R.id.tv_drive_time, "field 'tvDriveTime'", TextView.class);
    target.tvSpeedAve = Utils.findRequiredViewAsType(source, R.id.tv_speed_average, "field 'tvSpeedAve'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvSpeedMax = Utils.findRequiredViewAsType(source, R.id.tv_speed_max, "field 'tvSpeedMax'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverAnalysisWeekFragment target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its view references while the fragment itself
    // lives on.
    target.lcvDriverAnalyis = null;
    target.tvRapidAccelaration = null;
    target.tvRapidBrake = null;
    target.tvRapidTurn = null;
    target.tvOilConsumeAve = null;
    target.tvDriveTime = null;
    target.tvSpeedAve = null;
    target.tvDistance = null;
    target.tvSpeedMax = null;
  }
}
