/*
 * Binds RegitsterActivity's views and taps. The constructor fills six activity fields from the
 * source view. It then attaches debounced listeners to the views with ids tv_get_verify_code and
 * btn_register, and both call onViewClicked with the tapped view. The two clickable views are held
 * here so unbind can remove their listeners. unbind clears every field it set and then target, so
 * a second call throws.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarero.jmc.core.widget.ClearEditText;
import com.quarero.jmc.core.widget.VisibalePwdEditText;
import com.velranor.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class RegitsterActivity_ViewBinding<T extends RegitsterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; the listeners capture the constructor's target
   * parameter, not this field.
   */
  protected T target;

  /**
   * Holds the tv_get_verify_code view until unbind detaches its listener.
   */
  private View view2131755000;

  private View view2131755001;

  @UiThread
  public RegitsterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another class throws here, with the
    // quoted field name in the message.
    target.btnRegister = Utils.findRequiredViewAsType(source, com.velranor.apppro.R.id.tv_subsitution_order_name, "field 'btnRegister'", Button.class);
    target.etUsername = Utils.findRequiredViewAsType(source, com.velranor.apppro.R.id.txt_newtemp, "field 'etUsername'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.tv_info_value_unit, "field 'etPassword'", VisibalePwdEditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.lv_wxll_type_bg, "field 'etVerifyCode'", EditText.class);
    target.tvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'tvGetVerifyCode'", TextView.class);
    target.activityRegitster = Utils.findRequiredViewAsType(source, R.id.tv_sub_detail, "field 'activityRegitster'", AutoLinearLayout.class);
    // view is reused for both clickable views; each is saved to its own field first, because
    // unbind needs both to detach the listeners.
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "method 'onViewClicked'");
    view2131755000 = view;
    // Passes the tapped view on, so onViewClicked learns which of the two views was tapped;
    // debouncing drops a tap that comes before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    view2131755001 = view;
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
    // Guards against a repeated unbind: after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears exactly the six fields the constructor set, so a field added there needs a matching
    // line here.
    target.btnRegister = null;
    target.etUsername = null;
    target.etPassword = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.activityRegitster = null;

    // Removing each listener drops the view's reference to the listener and, through it, to the
    // activity.
    view2131755000.setOnClickListener(null);
    view2131755000 = null;
    view2131755001.setOnClickListener(null);
    view2131755001 = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
