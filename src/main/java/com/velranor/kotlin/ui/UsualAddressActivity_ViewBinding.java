/*
 * Binds the address list screen's title, RecyclerView, back button and add button to an activity,
 * and undoes that binding on request. The constructor finds each view in source, stores it in a
 * target field or a field of its own, and sets a debouncing click listener. unbind clears all of
 * these and the target, so a second unbind throws.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class UsualAddressActivity_ViewBinding<T extends UsualAddressActivity> implements Unbinder {
  protected T target;

  private View view2131492996;

  private View view_uaa_btn_add_address;

  @UiThread
  public UsualAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw IllegalStateException, and the quoted text names the
    // field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.uaa_address_recyclerView, "field 'mListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131492996 = view;
    // Both buttons call the same onClick with the clicked view, so onClick must tell them apart by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uaa_btn_add_address, "method 'onClick'");
    view_uaa_btn_add_address = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mListView = null;

    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view_uaa_btn_add_address.setOnClickListener(null);
    view_uaa_btn_add_address = null;

    this.target = null;
  }
}
