/*
 * Looks up the chart and the eight statistic text views by id in the given root view and assigns
 * them to the fragment's fields, failing if a view is missing or of the wrong type; unbind
 * releases them.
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

public class DriverAnalysisMonthFragment_ViewBinding implements Unbinder {
  private DriverAnalysisMonthFragment target;

  @UiThread
  public DriverAnalysisMonthFragment_ViewBinding(DriverAnalysisMonthFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the requested class, naming the field in its message.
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
    DriverAnalysisMonthFragment target = this.target;
    // A second unbind throws because target is already null; the local copy lets the fields be
    // cleared after the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment drop its references to the old view tree.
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
