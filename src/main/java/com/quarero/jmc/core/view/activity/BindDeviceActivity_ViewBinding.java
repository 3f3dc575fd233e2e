/*
 * Binds a BindDeviceActivity to an inflated layout. The constructor looks up six widgets into the
 * activity's fields and puts debounced click listeners on three more views, all routed to the
 * activity's single onViewClicked(View). The clicked views are kept in fields so unbind can detach
 * their listeners before it nulls the activity's fields and the target. After that, the binding
 * cannot be unbound again.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.velranor.apppro.R;

public class BindDeviceActivity_ViewBinding<T extends BindDeviceActivity> implements Unbinder {
  protected T target;

  private View view2131755000;

  private View view2131755001;

  private View view2131755002;

  @UiThread
  public BindDeviceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, so a layout mismatch fails during binding rather than at first use.
    target.tvGetVerifyCode = Utils.findRequiredViewAsType(source, com.velranor.app.R.id.view_right, "field 'tvGetVerifyCode'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.lv_wxll_type_bg, "field 'etVerifyCode'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.tv_subsitution_order_name, "field 'btnRegister'", Button.class);
    target.cbAccept = Utils.findRequiredViewAsType(source, R.id.tv_subsitution_vin, "field 'cbAccept'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_subsitution_no, "field 'tvAgreement'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.item_root_sub_car, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "method 'onViewClicked'");
    view2131755000 = view;
    // All three listeners call the same onViewClicked, so the activity has to tell them apart by
    // the id of the view it receives.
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
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view2131755002 = view;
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
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGetVerifyCode = null;
    target.etVerifyCode = null;
    target.btnRegister = null;
    target.cbAccept = null;
    target.tvAgreement = null;
    target.tvNotice = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    view2131755000.setOnClickListener(null);
    view2131755000 = null;
    view2131755001.setOnClickListener(null);
    view2131755001 = null;
    view2131755002.setOnClickListener(null);
    view2131755002 = null;

    this.target = null;
  }
}
