/*
 * Binds DrivingBehaviorActivity's tab strip, pager and top spacer, and routes clicks on the back
 * icon to its onViewClick. unbind nulls those fields and removes the click listener, after which a
 * second unbind throws.
 */
package coms.tima.carteam.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class DrivingBehaviorActivity_ViewBinding implements Unbinder {
  private DrivingBehaviorActivity target;

  /**
   * Kept so unbind can remove the listener set on the back icon.
   */
  private View titleBackView;

  @UiThread
  public DrivingBehaviorActivity_ViewBinding(DrivingBehaviorActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrivingBehaviorActivity_ViewBinding(final DrivingBehaviorActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_driver_analysis, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_driver_analysis, "field 'viewPager'", ViewPager.class);
    target.vCommonActionbar = Utils.findRequiredView(source, R.id.v_common_actionbar, "field 'vCommonActionbar'");
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClick'");
    titleBackView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingBehaviorActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.vCommonActionbar = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
