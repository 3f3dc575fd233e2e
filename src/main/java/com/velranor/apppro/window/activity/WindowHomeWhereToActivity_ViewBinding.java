/*
 * Binds WindowHomeWhereToActivity's back icon, title, recycler and top bar from a source view, and
 * fails if any of them is missing. Only the back icon is clickable, and its debounced listener
 * calls the activity's no-argument onClick. unbind() clears the four fields, removes that listener
 * and drops the target. A second call throws IllegalStateException.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowHomeWhereToActivity_ViewBinding<T extends WindowHomeWhereToActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the listener after the target's own reference has been
   * cleared.
   */
  private View timaNewcommonBackView;

  @UiThread
  public WindowHomeWhereToActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    timaNewcommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    // The type check makes binding fail if this ID resolves to a view that is not a RecyclerView.
    target.timaHomeAgentRecycler = Utils.findRequiredViewAsType(source, R.id.tima_home_agent_recycler, "field 'timaHomeAgentRecycler'", RecyclerView.class);
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaHomeAgentRecycler = null;
    target.timaCommonActionbar = null;

    // The anonymous listener captures target, so removing it keeps the back icon from holding the
    // activity after unbinding.
    timaNewcommonBackView.setOnClickListener(null);
    timaNewcommonBackView = null;

    this.target = null;
  }
}
