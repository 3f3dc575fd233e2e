/*
 * Connects WindowNewFeaturesActivity to its layout by looking up each bound view by id and
 * assigning it to the activity's fields. It also attaches click listeners on both buttons that
 * call onViewClicked. unbind reverses this by nulling the fields, detaching the listeners and
 * dropping the target. After that, a second unbind throws.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowNewFeaturesActivity_ViewBinding<T extends WindowNewFeaturesActivity> implements Unbinder {
  /**
   * Held until unbind. Null marks that the bindings have been cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this button's click listener.
   */
  private View view2131756244;

  private View view2131756245;

  @UiThread
  public WindowNewFeaturesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in that error. The AsType variant also checks the view's class.
    target.timaNfViewpager = Utils.findRequiredViewAsType(source, R.id.tima_nf_viewpager, "field 'timaNfViewpager'", ViewPager.class);
    target.timaNfIndicator1 = Utils.findRequiredView(source, R.id.tima_nf_indicator1, "field 'timaNfIndicator1'");
    target.timaNfIndicator2 = Utils.findRequiredView(source, R.id.tima_nf_indicator2, "field 'timaNfIndicator2'");
    target.timaNfIndicator3 = Utils.findRequiredView(source, R.id.tima_nf_indicator3, "field 'timaNfIndicator3'");
    target.timaNfIndicator4 = Utils.findRequiredView(source, R.id.tima_nf_indicator4, "field 'timaNfIndicator4'");
    target.timaNfIndicator = Utils.findRequiredViewAsType(source, R.id.tima_nf_indicator, "field 'timaNfIndicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tima_nf_btn, "field 'timaNfBtn' and method 'onViewClicked'");
    target.timaNfBtn = view;
    view2131756244 = view;
    // The debouncing listener drops further taps on any debounced view until its reset is posted
    // on the main thread, so two very quick taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_jp_btn, "field 'timaJPBtn' and method 'onViewClicked'");
    target.timaJPBtn = view;
    view2131756245 = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaNfViewpager = null;
    target.timaNfIndicator1 = null;
    target.timaNfIndicator2 = null;
    target.timaNfIndicator3 = null;
    target.timaNfIndicator4 = null;
    target.timaNfIndicator = null;
    target.timaNfBtn = null;
    target.timaJPBtn = null;

    // Detaching the listeners stops the views from keeping a reference to the activity.
    view2131756244.setOnClickListener(null);
    view2131756244 = null;
    view2131756245.setOnClickListener(null);
    view2131756245 = null;

    this.target = null;
  }
}
