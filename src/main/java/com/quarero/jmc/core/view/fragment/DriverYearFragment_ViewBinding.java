/*
 * Binds three views of a DriverYearFragment from its inflated layout: a month TextView, a
 * TabLayout and a ViewPager, each found by id and checked against its type. unbind nulls them and
 * drops the target, so each binding instance can be unbound only once.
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

public class DriverYearFragment_ViewBinding<T extends DriverYearFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DriverYearFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDriveMonthCurrent = Utils.findRequiredViewAsType(source, R.id.tv_drive_month_current, "field 'tvDriveMonthCurrent'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_driver_analysis, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_driver_analysis, "field 'viewPager'", ViewPager.class);
  }

  @CallSuper
  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDriveMonthCurrent = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
