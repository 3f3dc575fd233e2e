/*
 * Binds BindCarInfoActivity's five view fields by id from a source view and forwards clicks on
 * btn_back to the activity's onClick through a DebouncingOnClickListener. unbind() reverses this:
 * it nulls the fields, detaches the click listener and drops the target, and calling it twice
 * throws IllegalStateException.
 */
package com.velranor.app.ui.add_cars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;
import com.velranor.app.views.XListView;

public class BindCarInfoActivity_ViewBinding<T extends BindCarInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131492996;

  @UiThread
  public BindCarInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.xlvBindCarInfo = Utils.findRequiredViewAsType(source, R.id.xlv_bindCarInfo, "field 'xlvBindCarInfo'", XListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_carNumber'", TextView.class);
    target.tv_ModelCode = Utils.findRequiredViewAsType(source, R.id.tv_ModelCode, "field 'tv_ModelCode'", TextView.class);
    target.tv_BrandName = Utils.findRequiredViewAsType(source, R.id.tv_BrandName, "field 'tv_BrandName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131492996 = view;
    // The debouncing listener drops a click that arrives right after another, so fast double taps
    // reach onClick once.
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
    // Throws on a second unbind, once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xlvBindCarInfo = null;
    target.tv_title = null;
    target.tv_carNumber = null;
    target.tv_ModelCode = null;
    target.tv_BrandName = null;

    view2131492996.setOnClickListener(null);
    view2131492996 = null;

    this.target = null;
  }
}
