/*
 * Binds a DriverAnalysisHistoryActivity. A TabLayout, a ViewPager and a plain View are looked up
 * into the activity's fields, and two further views get debounced listeners that both call
 * onViewClicked(View). unbind clears the three fields, detaches both listeners and nulls target.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarero.jmc.core.R;

public class DriverAnalysisHistoryActivity_ViewBinding<T extends DriverAnalysisHistoryActivity> implements Unbinder {
  protected T target;

  private View view2131755000;

  private View view2131755001;

  @UiThread
  public DriverAnalysisHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The typed lookups throw if an id is missing or the view is not the requested class.
    // vCommonActionbar is typed as View, so any view under its id passes the class check.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tima_personal_info_name, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.velranor.apppro.R.id.layout_nickname, "field 'viewPager'", ViewPager.class);
    target.vCommonActionbar = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'vCommonActionbar'", View.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    view2131755000 = view;
    // Both listeners share onViewClicked, so the activity distinguishes them by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.in_titlebar, "method 'onViewClicked'");
    view2131755001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.vCommonActionbar = null;

    view2131755000.setOnClickListener(null);
    view2131755000 = null;
    view2131755001.setOnClickListener(null);
    view2131755001 = null;

    this.target = null;
  }
}
