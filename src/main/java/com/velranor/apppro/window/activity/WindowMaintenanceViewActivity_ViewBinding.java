/*
 * Connects WindowMaintenanceViewActivity's fields to views under a layout root. The constructor
 * looks up each view by id, casts it where a type is needed, and wires the back icon to
 * onViewClicked through a DebouncingOnClickListener. unbind reverses this by nulling every field
 * and detaching the listener, and it can run only once.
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

public class WindowMaintenanceViewActivity_ViewBinding<T extends WindowMaintenanceViewActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back icon so that unbind can still remove its click listener after the target's
   * fields are cleared.
   */
  private View view2131756251;

  @UiThread
  public WindowMaintenanceViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is absent from source, so a layout missing any of
    // these views fails here rather than later.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onViewClicked'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    view2131756251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    target.timaMaintenanceRecycler = Utils.findRequiredViewAsType(source, R.id.tima_maintenance_recycler, "field 'timaMaintenanceRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaCommonActionbar = null;
    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaMaintenanceRecycler = null;

    view2131756251.setOnClickListener(null);
    view2131756251 = null;

    this.target = null;
  }
}
