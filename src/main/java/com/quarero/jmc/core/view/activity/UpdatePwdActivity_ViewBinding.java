/*
 * Attaches UpdatePwdActivity to its views. Seven activity fields are looked up in the source view.
 * The views with ids tv_get_verify_code and btn_register receive debounced listeners that both
 * call onViewClicked. Those two views are kept in fields so unbind can take the listeners off
 * again. unbind reverses the constructor and may be called once.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarero.jmc.core.widget.TimaTitleView;
import com.quarero.jmc.core.widget.VisibalePwdEditText;
import com.velranor.apppro.R;

public class UpdatePwdActivity_ViewBinding<T extends UpdatePwdActivity> implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind relies on this.
   */
  protected T target;

  /**
   * Holds the tv_get_verify_code view until unbind detaches its listener.
   */
  private View view2131757332;

  /**
   * Holds the btn_register view until unbind detaches its listener.
   */
  private View view2131757335;

  @UiThread
  public UpdatePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups stop at the first missing or mistyped view, which throws with the field named and
    // leaves the later fields unset.
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.tv_subsitution_order_name, "field 'btnRegister'", Button.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.end_padder, "field 'etOldPwd'", VisibalePwdEditText.class);
    target.tvGetVerifyCode = Utils.findRequiredViewAsType(source, com.velranor.app.R.id.view_right, "field 'tvGetVerifyCode'", TextView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.image_grid, "field 'etNewPassword'", VisibalePwdEditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.lv_wxll_type_bg, "field 'etVerifyCode'", EditText.class);
    target.ttvTitle = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.commit, "field 'ttvTitle'", TimaTitleView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.img_plus, "field 'llContent'", LinearLayout.class);
    // view is reused for the second clickable view, so it is saved to its own field first.
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "method 'onViewClicked'");
    view2131757332 = view;
    // Debounced: a tap that comes before the previous one is handled is ignored, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same handler as the verify-code view; onViewClicked receives the tapped view to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    view2131757335 = view;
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
    // A second unbind fails here, as target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each of the seven fields the constructor set is reset, so the activity stops holding the
    // views.
    target.btnRegister = null;
    target.etOldPwd = null;
    target.tvGetVerifyCode = null;
    target.etNewPassword = null;
    target.etVerifyCode = null;
    target.ttvTitle = null;
    target.llContent = null;

    // Removing the listener drops the view's reference to the listener and with it to target.
    view2131757332.setOnClickListener(null);
    view2131757332 = null;
    view2131757335.setOnClickListener(null);
    view2131757335 = null;

    // Nulled last so the guard at the top catches a repeat call.
    this.target = null;
  }
}
