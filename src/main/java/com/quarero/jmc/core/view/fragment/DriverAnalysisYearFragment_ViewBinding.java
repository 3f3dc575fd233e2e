/*
 * Connects DriverAnalysisYearFragment's annotated fields and click handler to the views of an
 * inflated layout. The constructor finds each view by id in source, checks its type and assigns it
 * to the fragment's package-visible field. The switch button also gets a click listener that
 * forwards to onClickView. unbind reverses this: it detaches that listener, clears every field and
 * drops the target, so a second call fails.
 */
package com.quarero.jmc.core.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public class DriverAnalysisYearFragment_ViewBinding<T extends DriverAnalysisYearFragment> implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the switch button so that unbind can remove its click listener without looking the view
   * up again.
   */
  private View view2131757572;

  @UiThread
  public DriverAnalysisYearFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredViewAsType throws when the id is absent from source or the view
    // has another type; the quoted text names the field in that error.
    target.columnChartView = Utils.findRequiredViewAsType(source, R.id.ccv_driver_analyis_year, "field 'columnChartView'", ColumnChartView.class);
    target.tvRapidAcc = Utils.findRequiredViewAsType(source, R.id.tv_rapid_acceleration, "field 'tvRapidAcc'", TextView.class);
    target.tvRapidBrake = Utils.findRequiredViewAsType(source, R.id.tv_rapid_brake, "field 'tvRapidBrake'", TextView.class);
    target.tvRapidTurn = Utils.findRequiredViewAsType(source, R.id.tv_rapid_turn, "field 'tvRapidTurn'", TextView.class);
    target.tvDriveCount = Utils.findRequiredViewAsType(source, R.id.tv_drive_count, "field 'tvDriveCount'", TextView.class);
    target.tvDriveTime = Utils.findRequiredViewAsType(source, R.id.tv_drive_time, "field 'tvDriveTime'", TextView.class);
    target.tvOilConsume = Utils.findRequiredViewAsType(source, R.id.tv_oil_consume, "field 'tvOilConsume'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvSpeedAvg = Utils.findRequiredViewAsType(source, R.id.tv_speed_average, "field 'tvSpeedAvg'", TextView.class);
    target.tvSpeedMax = Utils.findRequiredViewAsType(source, R.id.tv_speed_max, "field 'tvSpeedMax'", TextView.class);
    // The switch view is fetched once and then cast, because it serves both as the tvSwitchData
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_switch_data, "field 'tvSwitchData' and method 'onClickView'");
    target.tvSwitchData = Utils.castView(view, R.id.tv_switch_data, "field 'tvSwitchData'", TextView.class);
    view2131757572 = view;
    // Butterknife's debouncing listener drops a click that follows another too closely, then
    // passes the clicked view to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_driver_analysis_detail_data, "field 'recyclerView'", RecyclerView.class);
    target.llTotalData = Utils.findRequiredViewAsType(source, R.id.ll_driver_analysis_total_data, "field 'llTotalData'", LinearLayout.class);
    target.llDetailData = Utils.findRequiredViewAsType(source, R.id.ll_driver_analysis_detail_data, "field 'llDetailData'", LinearLayout.class);
    target.rellaySharpTurn = Utils.findRequiredViewAsType(source, R.id.rellay_sharp_turn, "field 'rellaySharpTurn'", RelativeLayout.class);
    target.tvDriveTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_drive_time_unit, "field 'tvDriveTimeUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.columnChartView = null;
    target.tvRapidAcc = null;
    target.tvRapidBrake = null;
    target.tvRapidTurn = null;
    target.tvDriveCount = null;
    target.tvDriveTime = null;
    target.tvOilConsume = null;
    target.tvDistance = null;
    target.tvSpeedAvg = null;
    target.tvSpeedMax = null;
    target.tvSwitchData = null;
    target.recyclerView = null;
    target.llTotalData = null;
    target.llDetailData = null;
    target.rellaySharpTurn = null;
    target.tvDriveTimeUnit = null;

    // Removing the listener matters because the anonymous listener captures target, so leaving it
    // attached would keep the view holding the fragment.
    view2131757572.setOnClickListener(null);
    view2131757572 = null;

    this.target = null;
  }
}
