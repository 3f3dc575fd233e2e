/*
 * Binds the reset-PIN layout to ResetPinActivity. The constructor looks up each required view,
 * stores it in the activity's field, and wires the code and reset buttons to onViewClicked through
 * debounced listeners. unbind reverses this and may run only once per binding.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.TimaTitleView;

public class ResetPinActivity_ViewBinding<T extends ResetPinActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the verify-code button.
   */
  private View view2131757332;

  private View view2131757497;

  @UiThread
  public ResetPinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from source or the
    // view has another type.
    target.ttvTitle = Utils.findRequiredViewAsType(source, R.id.ttv_title, "field 'ttvTitle'", TimaTitleView.class);
    target.etOldPin = Utils.findRequiredViewAsType(source, R.id.et_old_pin, "field 'etOldPin'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // One lookup serves both the field and the click listener, so the view is cast separately
    // afterwards.
    View view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onViewClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    view2131757332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPin = Utils.findRequiredViewAsType(source, R.id.et_new_pin, "field 'etNewPin'", EditText.class);
    // The reset button has no field; it is found only to receive a listener.
    view = Utils.findRequiredView(source, R.id.btn_reset_pin, "method 'onViewClicked'");
    view2131757497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ttvTitle = null;
    target.etOldPin = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.etNewPin = null;

    view2131757332.setOnClickListener(null);
    view2131757332 = null;
    view2131757497.setOnClickListener(null);
    view2131757497 = null;

    this.target = null;
  }
}
