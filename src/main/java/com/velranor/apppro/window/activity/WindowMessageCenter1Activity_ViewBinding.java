/*
 * Connects WindowMessageCenter1Activity's fields to views under a layout root. It binds the
 * message recycler, swipe-refresh layout, action-bar spacer, back icon and title by id, and
 * attaches a debounced click listener to the back icon. unbind clears those fields and the
 * listener; a repeat call throws because target is already null.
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

public class WindowMessageCenter1Activity_ViewBinding<T extends WindowMessageCenter1Activity> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon so unbind can detach its listener.
   */
  private View view2131756251;

  @UiThread
  public WindowMessageCenter1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.timaMessageCenterRecycler = Utils.findRequiredViewAsType(source, R.id.tima_message_center_recycler, "field 'timaMessageCenterRecycler'", RecyclerView.class);
    target.timaMessageCenterSwipelayout = Utils.findRequiredViewAsType(source, R.id.tima_message_center_swipelayout, "field 'timaMessageCenterSwipelayout'", SwipeRefreshLayout.class);
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    view2131756251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back click calls the target's no-argument onClick, so the clicked view is not passed
        // on, unlike the other bindings here.
        target.onClick();
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaMessageCenterRecycler = null;
    target.timaMessageCenterSwipelayout = null;
    target.timaCommonActionbar = null;
    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;

    // Detaching the listener stops further back taps from reaching the activity, because the
    // listener captured the constructor's target rather than this field.
    view2131756251.setOnClickListener(null);
    view2131756251 = null;

    this.target = null;
  }
}
