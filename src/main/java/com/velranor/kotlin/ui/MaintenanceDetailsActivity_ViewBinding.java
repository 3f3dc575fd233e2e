/*
 * Fills a MaintenanceDetailsActivity's details container and title fields from source, sends
 * clicks on btn_back to its onClick(View), and undoes both in unbind, which may run only once.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class MaintenanceDetailsActivity_ViewBinding<T extends MaintenanceDetailsActivity> implements Unbinder {
  protected T target;

  private View view2131492996;

  @UiThread
  public MaintenanceDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups throw on a missing id or on a view that is not the declared type.
    target.mda_ll_details = Utils.findRequiredViewAsType(source, R.id.mda_ll_details, "field 'mda_ll_details'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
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
    // Throws on a second call, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mda_ll_details = null;
    target.mTitle = null;

    // Detaching the listener drops the back view's reference to the activity.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;

    this.target = null;
  }
}
