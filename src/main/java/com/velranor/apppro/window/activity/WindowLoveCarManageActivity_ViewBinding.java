/*
 * Looks up the back button, title, recycler and status-bar spacer under a source view and stores
 * them on a WindowLoveCarManageActivity. A debouncing listener sends taps on the back button to
 * the target's onClick. unbind clears the four fields, detaches that listener and drops the
 * target, and it throws if it is called again.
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

public class WindowLoveCarManageActivity_ViewBinding<T extends WindowLoveCarManageActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so its listener can still be removed after the target's field is nulled.
   */
  private View backView;

  @UiThread
  public WindowLoveCarManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is dropped because the handler takes none.
        target.onClick();
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    target.timaHomeLovecarMrecycler = Utils.findRequiredViewAsType(source, R.id.tima_home_lovecar_mrecycler, "field 'timaHomeLovecarMrecycler'", RecyclerView.class);
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call fails here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaHomeLovecarMrecycler = null;
    target.timaCommonActionbar = null;

    // Detaching the listener frees the anonymous class that holds the target.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
