/*
 * Binds the fragment's view fields to views in its inflated layout by resource id, and clears them
 * again on unbind. The constructor runs each lookup through ButterKnife's Utils, which throws if a
 * required id is absent from source. Typed lookups also cast to the field's widget class. unbind
 * nulls every field and then the stored target, so a second unbind call fails.
 */
package com.quarero.jmc.core.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

public class DriverAnalysisRecentlyFragment_ViewBinding<T extends DriverAnalysisRecentlyFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards, which is how unbind detects a repeated
   * call.
   */
  protected T target;

  /**
   * Must be called on the main thread, since it reads views from the inflated hierarchy.
   */
  @UiThread
  public DriverAnalysisRecentlyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Looked up as a plain View with no cast, matching the field's declared type.
    target.vCommonActionbar = Utils.findRequiredView(source, R.id.v_common_actionbar, "field 'vCommonActionbar'");
    target.ivTitlebarBack = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_back, "field 'ivTitlebarBack'", ImageView.class);
    target.ivTitlebarShow = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_share, "field 'ivTitlebarShow'", ImageView.class);
    target.tvRapidAcceleration = Utils.findRequiredViewAsType(source, R.id.tv_rapid_acceleration, "field 'tvRapidAcceleration'", TextView.class);
    target.tvRapidBrake = Utils.findRequiredViewAsType(source, R.id.tv_rapid_brake, "field 'tvRapidBrake'", TextView.class);
    target.tvRapidTurn = Utils.findRequiredViewAsType(source, R.id.tv_rapid_turn, "field 'tvRapidTurn'", TextView.class);
    // Cast to RelativeLayout, so the layout element with this id must be a RelativeLayout or the
    // lookup fails.
    target.rellaySharpTurn = Utils.findRequiredViewAsType(source, R.id.rellay_sharp_turn, "field 'rellaySharpTurn'", RelativeLayout.class);
    target.tvDriveTime = Utils.findRequiredViewAsType(source, R.id.tv_drive_time, "field 'tvDriveTime'", TextView.class);
    target.tvDriveTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_drive_time_unit, "field 'tvDriveTimeUnit'", TextView.class);
    target.tvDriveTimeTotal = Utils.findRequiredViewAsType(source, R.id.tv_drive_time_total, "field 'tvDriveTimeTotal'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDistanceTotal = Utils.findRequiredViewAsType(source, R.id.tv_distance_total, "field 'tvDistanceTotal'", TextView.class);
    target.tvSpeedAverage = Utils.findRequiredViewAsType(source, R.id.tv_speed_average, "field 'tvSpeedAverage'", TextView.class);
    target.tvSpeedAverage1 = Utils.findRequiredViewAsType(source, R.id.tv_speed_average1, "field 'tvSpeedAverage1'", TextView.class);
    target.tvSpeedMax = Utils.findRequiredViewAsType(source, R.id.tv_speed_max, "field 'tvSpeedMax'", TextView.class);
    target.tvSpeedMax1 = Utils.findRequiredViewAsType(source, R.id.tv_speed_max1, "field 'tvSpeedMax1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after target was already cleared, stops here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the fragment's references to the old views, so they are not kept
    // alive after the view hierarchy is gone.
    target.vCommonActionbar = null;
    target.ivTitlebarBack = null;
    target.ivTitlebarShow = null;
    target.tvRapidAcceleration = null;
    target.tvRapidBrake = null;
    target.tvRapidTurn = null;
    target.rellaySharpTurn = null;
    target.tvDriveTime = null;
    target.tvDriveTimeUnit = null;
    target.tvDriveTimeTotal = null;
    target.tvDistance = null;
    target.tvDistanceTotal = null;
    target.tvSpeedAverage = null;
    target.tvSpeedAverage1 = null;
    target.tvSpeedMax = null;
    target.tvSpeedMax1 = null;

    // Cleared last so the null check above trips on any later call.
    this.target = null;
  }
}
