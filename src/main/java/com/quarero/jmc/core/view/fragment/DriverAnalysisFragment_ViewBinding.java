/*
 * Looks up DriverAnalysisFragment's tab layout and view pager in the source view and stores them
 * in its fields; unbind nulls both and then target.
 */
package com.quarero.jmc.core.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarero.jmc.core.R;

public class DriverAnalysisFragment_ViewBinding<T extends DriverAnalysisFragment> implements Unbinder {
  /**
   * Null after unbind, which the guard in unbind checks.
   */
  protected T target;

  @UiThread
  public DriverAnalysisFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if either view is missing or not of the stated class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.wv, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
