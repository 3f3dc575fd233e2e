/*
 * Butter Knife view binding for WorkOrderFragment: the constructor fills the five view fields and
 * routes clicks on the clear button, search bar and back arrow to onClick, and unbind reverses
 * both.
 */
package coms.tima.carteam.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class WorkOrderFragment_ViewBinding implements Unbinder {
  private WorkOrderFragment target;

  private View clearView;

  private View searchView;

  private View backView;

  @UiThread
  public WorkOrderFragment_ViewBinding(final WorkOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from source or has the wrong type; the
    // description string names the field or method in that error.
    target.tab = Utils.findRequiredViewAsType(source, R.id.fragment_workorder_flv, "field 'tab'", ViewGroup.class);
    target.vCommonActionbar = Utils.findRequiredView(source, R.id.v_common_actionbar, "field 'vCommonActionbar'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_workorder_viewpager, "field 'viewPager'", ViewPager.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    // iv_clear is both a field and a click target, so it is found once, cast to ImageView for
    // ivClear and kept in clearView for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    clearView = view;
    // All three click listeners are debouncing, so a rapid second tap is ignored, and each passes
    // the clicked view so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderFragment target = this.target;
    // unbind may be called once; a second call throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vCommonActionbar = null;
    target.viewPager = null;
    target.tvCondition = null;
    target.ivClear = null;

    // Clearing the listeners breaks the link from the views back to the fragment after unbind.
    clearView.setOnClickListener(null);
    clearView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
