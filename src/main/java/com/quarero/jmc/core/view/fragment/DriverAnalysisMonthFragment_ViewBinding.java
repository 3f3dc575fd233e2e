/*
 * Binds and clears the month fragment's view fields. The constructor looks up each required view
 * by id in the inflated layout and assigns it to the matching field of the target. unbind sets
 * those same fields to null and drops the target, so it can run only once.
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

/**
 * T lets the same binding serve any subclass of the month fragment.
 */
public class DriverAnalysisMonthFragment_ViewBinding<T extends DriverAnalysisMonthFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DriverAnalysisMonthFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the field when the id is missing or the view
    // has another type.
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDriveTime = Utils.findRequiredViewAsType(source, R.id.tv_drive_time, "field 'tvDriveTime'", TextView.class);
    target.tvRapidAcceleration = Utils.findRequiredViewAsType(source, R.id.tv_rapid_acceleration, "field 'tvRapidAcceleration'", TextView.class);
    target.tvRapidBrake = Utils.findRequiredViewAsType(source, R.id.tv_rapid_brake, "field 'tvRapidBrake'", TextView.class);
    target.tvRapidTurn = Utils.findRequiredViewAsType(source, R.id.tv_rapid_turn, "field 'tvRapidTurn'", TextView.class);
    target.rellaySharpTurn = Utils.findRequiredViewAsType(source, R.id.rellay_sharp_turn, "field 'rellaySharpTurn'", RelativeLayout.class);
    target.tvSpeedAverage = Utils.findRequiredViewAsType(source, R.id.tv_speed_average, "field 'tvSpeedAverage'", TextView.class);
    target.tvSpeedMax = Utils.findRequiredViewAsType(source, R.id.tv_speed_max, "field 'tvSpeedMax'", TextView.class);
    target.lcvDriverAnalyisDaySpeek = Utils.findRequiredViewAsType(source, R.id.lcv_driver_analyis_day_speek, "field 'lcvDriverAnalyisDaySpeek'", LineChartView.class);
    target.tvRefreshNotice = Utils.findRequiredViewAsType(source, R.id.tv_refresh_notice, "field 'tvRefreshNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is checked through a local copy before any field is cleared.
    T target = this.target;
    // A second unbind finds the target already null and throws instead of clearing anything.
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
    target.tvRefreshNotice = null;

    this.target = null;
  }
}
