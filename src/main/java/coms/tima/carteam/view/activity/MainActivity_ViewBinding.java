/*
 * Connects MainActivity's pager and tab bar fields to views found under a source view, and clears
 * both on unbind.
 */
package coms.tima.carteam.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no view given, the lookup starts from the activity's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.vp_main = Utils.findRequiredViewAsType(source, R.id.tima_main_vp, "field 'vp_main'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tima_main_tab_bottom, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_main = null;
    target.tabLayout = null;
  }
}
