/*
 * Binds WindowFeedback2Activity's five view fields to views found in the given source view and
 * routes clicks on the back button to its onClick. Only the back button gets a listener, so it
 * alone is kept in a field for unbind to detach. unbind clears every bound field, removes that
 * listener and drops the target, so calling it twice throws IllegalStateException.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowFeedback2Activity_ViewBinding<T extends WindowFeedback2Activity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button only so unbind can remove its click listener.
   */
  private View view2131756251;

  @UiThread
  public WindowFeedback2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    view2131756251 = view;
    // ButterKnife's debouncing listener forwards to target.onClick, where the activity applies its
    // own repeat-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    // The list and refresh views are looked up by type, so a layout with a different widget type
    // fails here.
    target.timaFeedback2Recycler = Utils.findRequiredViewAsType(source, R.id.tima_feedback2_recycler, "field 'timaFeedback2Recycler'", RecyclerView.class);
    target.timaFeedback2SwipeLayout = Utils.findRequiredViewAsType(source, R.id.tima_feedback2_swipeLayout, "field 'timaFeedback2SwipeLayout'", SwipeRefreshLayout.class);
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Makes unbind single-use, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaFeedback2Recycler = null;
    target.timaFeedback2SwipeLayout = null;
    target.timaCommonActionbar = null;

    view2131756251.setOnClickListener(null);
    view2131756251 = null;

    this.target = null;
  }
}
