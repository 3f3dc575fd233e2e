/*
 * Looks up the back button, title, banner, recycler and status-bar spacer under a source view and
 * stores them on a WindowLoveCarCuringActivity. Taps on the back button go to the target's
 * no-argument onClick through a debouncing listener. unbind clears those fields, detaches the back
 * listener and drops the target, and it can succeed only once.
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
import com.youth.banner.Banner;

public class WindowLoveCarCuringActivity_ViewBinding<T extends WindowLoveCarCuringActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately because the target's own field is nulled before the listener is removed.
   */
  private View backView;

  @UiThread
  public WindowLoveCarCuringActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is discarded because the target's handler takes no argument.
        target.onClick();
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    target.timaHomeLovecarCbanner = Utils.findRequiredViewAsType(source, R.id.tima_home_lovecar_cbanner, "field 'timaHomeLovecarCbanner'", Banner.class);
    target.timaHomeLovecarCrecycler = Utils.findRequiredViewAsType(source, R.id.tima_home_lovecar_crecycler, "field 'timaHomeLovecarCrecycler'", RecyclerView.class);
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaHomeLovecarCbanner = null;
    target.timaHomeLovecarCrecycler = null;
    target.timaCommonActionbar = null;

    // Removing the listener releases the anonymous class that holds the target.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
