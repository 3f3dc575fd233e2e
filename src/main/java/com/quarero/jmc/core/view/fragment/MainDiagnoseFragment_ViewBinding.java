/*
 * Binds MainDiagnoseFragment's background layout, score text and distance tile by id, and routes
 * the tile's clicks through a debouncing listener to onViewClicked. unbind nulls these fields,
 * detaches the listener and drops the target.
 */
package com.quarero.jmc.core.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

public class MainDiagnoseFragment_ViewBinding<T extends MainDiagnoseFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's field is
   * nulled.
   */
  private View rlDistanceStateView;

  @UiThread
  public MainDiagnoseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.all = Utils.findRequiredViewAsType(source, R.id.all_car_bg, "field 'all'", RelativeLayout.class);
    target.tvCheckupScore = Utils.findRequiredViewAsType(source, R.id.tv_checkup_score, "field 'tvCheckupScore'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_distance_state, "field 'rlDistanceState' and method 'onViewClicked'");
    target.rlDistanceState = Utils.castView(view, R.id.rl_distance_state, "field 'rlDistanceState'", LinearLayout.class);
    rlDistanceStateView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.all = null;
    target.tvCheckupScore = null;
    target.rlDistanceState = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    rlDistanceStateView.setOnClickListener(null);
    rlDistanceStateView = null;

    this.target = null;
  }
}
