/*
 * Binds a FirstInsuranceValidCodeActivity's title and its four validCode text views, and wires
 * btn_back to target.back(). unbind nulls the five text fields, removes the back listener and
 * releases the target. Calling unbind again throws IllegalStateException.
 */
package com.velranor.app.ui.sspbaoyang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class FirstInsuranceValidCodeActivity_ViewBinding<T extends FirstInsuranceValidCodeActivity> implements Unbinder {
  protected T target;

  /**
   * The only view with a listener; kept so unbind can detach it.
   */
  private View view2131492996;

  @UiThread
  public FirstInsuranceValidCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Four separate required lookups; any absent id or non-TextView at that id fails binding with
    // an IllegalStateException that names its field.
    target.tvValidCode1 = Utils.findRequiredViewAsType(source, R.id.tv_validCode1, "field 'tvValidCode1'", TextView.class);
    target.tvValidCode2 = Utils.findRequiredViewAsType(source, R.id.tv_validCode2, "field 'tvValidCode2'", TextView.class);
    target.tvValidCode3 = Utils.findRequiredViewAsType(source, R.id.tv_validCode3, "field 'tvValidCode3'", TextView.class);
    target.tvValidCode4 = Utils.findRequiredViewAsType(source, R.id.tv_validCode4, "field 'tvValidCode4'", TextView.class);
    // btn_back is not stored on the target; only this private field keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored; back() takes no argument.
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's text fields are nulled before the listener is cleared; both must happen before
    // the target reference is dropped.
    target.tvTitle = null;
    target.tvValidCode1 = null;
    target.tvValidCode2 = null;
    target.tvValidCode3 = null;
    target.tvValidCode4 = null;

    view2131492996.setOnClickListener(null);
    view2131492996 = null;

    this.target = null;
  }
}
