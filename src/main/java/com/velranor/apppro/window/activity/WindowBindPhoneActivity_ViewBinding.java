/*
 * Wires WindowBindPhoneActivity's views for ButterKnife. The constructor looks up each @BindView
 * id in source, casts it and stores it in the activity's field. The three clickable views also get
 * a DebouncingOnClickListener that forwards to target.onClick, and are kept in fields so unbind
 * can detach them. unbind nulls every field and listener and may run only once.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

/**
* 绑定手机号界面
*
*/
public class WindowBindPhoneActivity_ViewBinding<T extends WindowBindPhoneActivity> implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * References to the clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131755331;

  private View view2131755327;

  private View view2131755330;

  @UiThread
  public WindowBindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    target.timaBindPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tima_bind_phone_number, "field 'timaBindPhoneNumber'", TextView.class);
    target.timaLoginPsEdNumber = Utils.findRequiredViewAsType(source, R.id.tima_login_ps_ed_number, "field 'timaLoginPsEdNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tima_common_next1, "field 'timaCommonNext1' and method 'onClick'");
    target.timaCommonNext1 = Utils.castView(view, R.id.tima_common_next1, "field 'timaCommonNext1'", TextView.class);
    view2131755331 = view;
    // Every click goes to the activity's onClick, which applies its own 2000 ms check per id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    target.timaNewcommonBack = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack'");
    // The code-request button is bound the same way as the next button and shares the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.tima_common_getcap_valid1, "field 'timaCommonGetcapValid1' and method 'onClick'");
    target.timaCommonGetcapValid1 = Utils.castView(view, R.id.tima_common_getcap_valid1, "field 'timaCommonGetcapValid1'", TextView.class);
    view2131755327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaRegisterChecked = Utils.findRequiredViewAsType(source, R.id.tima_register_checked, "field 'timaRegisterChecked'", CheckBox.class);
    // The privacy-policy link also goes through the shared onClick.
    view = Utils.findRequiredView(source, R.id.tima_register_personal, "field 'timaRegisterPersonal' and method 'onClick'");
    target.timaRegisterPersonal = Utils.castView(view, R.id.tima_register_personal, "field 'timaRegisterPersonal'", TextView.class);
    view2131755330 = view;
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
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.timaNewcommonTitle = null;
    target.timaBindPhoneNumber = null;
    target.timaLoginPsEdNumber = null;
    target.timaCommonNext1 = null;
    target.timaCommonActionbar = null;
    target.timaNewcommonBack = null;
    target.timaCommonGetcapValid1 = null;
    target.timaRegisterChecked = null;
    target.timaRegisterPersonal = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    view2131755331.setOnClickListener(null);
    view2131755331 = null;
    view2131755327.setOnClickListener(null);
    view2131755327 = null;
    view2131755330.setOnClickListener(null);
    view2131755330 = null;

    this.target = null;
  }
}
