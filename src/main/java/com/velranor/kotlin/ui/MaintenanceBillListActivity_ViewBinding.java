/*
 * Fills a MaintenanceBillListActivity's title, refresh layout and list fields from source and
 * sends clicks on btn_back to the activity's onClick(View); unbind clears those fields and the
 * listener.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class MaintenanceBillListActivity_ViewBinding<T extends MaintenanceBillListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the btn_back view only so unbind can reach it; the activity has no field for it.
   */
  private View view2131492996;

  @UiThread
  public MaintenanceBillListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws here, with the quoted field name in the
    // message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mListView = null;

    // The listener is detached so the back view no longer refers to the activity.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;

    this.target = null;
  }
}
