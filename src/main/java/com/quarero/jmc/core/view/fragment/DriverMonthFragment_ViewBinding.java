/*
 * Binds DriverMonthFragment's header text, tab strip and pager to views in the inflated layout,
 * and clears them again in unbind. A second unbind throws because target is set to null on the
 * first.
 */
package com.quarero.jmc.core.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

public class DriverMonthFragment_ViewBinding<T extends DriverMonthFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DriverMonthFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type.
    target.tvDriveMonthCurrent = Utils.findRequiredViewAsType(source, R.id.tv_drive_month_current, "field 'tvDriveMonthCurrent'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_driver_analysis, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_driver_analysis, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDriveMonthCurrent = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
