/*
 * Binds the activity's title, background, swipe, content and refresh views from the inflated
 * layout by id. Each lookup uses Butter Knife's required-view helper, which throws if the view is
 * missing or of the wrong type. unbind clears those fields again.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.TimaTitleView;

public class CarWindowControlActivity_ViewBinding<T extends CarWindowControlActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CarWindowControlActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.ivWindowBg = Utils.findRequiredViewAsType(source, R.id.iv_window_bg, "field 'ivWindowBg'", ImageView.class);
    target.timaCwSwipe = Utils.findRequiredViewAsType(source, R.id.tima_cw_swipe, "field 'timaCwSwipe'", SwipeRefreshLayout.class);
    target.llWindowControlContent = Utils.findRequiredViewAsType(source, R.id.ll_window_control_content, "field 'llWindowControlContent'", LinearLayout.class);
    target.refresh = Utils.findRequiredView(source, R.id.iv_refresh, "field 'refresh'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // It clears the same five fields the constructor set. A second call throws because target is
    // already null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myTimaTitleView = null;
    target.ivWindowBg = null;
    target.timaCwSwipe = null;
    target.llWindowControlContent = null;
    target.refresh = null;

    this.target = null;
  }
}
