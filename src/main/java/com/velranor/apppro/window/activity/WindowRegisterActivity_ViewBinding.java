/*
 * Connects WindowRegisterActivity's fields to views in the inflated layout and sends back, next
 * and get-code clicks to its onClick. The constructor finds each required view by id, checks types
 * where needed, assigns the fields, and keeps the three clickable views so their listeners can be
 * removed later. unbind nulls every bound field, removes those listeners and clears the target, so
 * a second call throws IllegalStateException.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowRegisterActivity_ViewBinding<T extends WindowRegisterActivity> implements Unbinder {
  /**
   * The bound activity; a null value here means unbind has already run.
   */
  protected T target;

  /**
   * Keeps the back button so unbind can remove its listener.
   */
  private View view2131756251;

  /**
   * Keeps the next button.
   */
  private View view2131755331;

  /**
   * Keeps the get-code button.
   */
  private View view2131755327;

  @UiThread
  public WindowRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, and castView checks that the view
    // is the expected widget type.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaCommonBackBtn' and method 'onClick'");
    target.timaCommonBackBtn = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaCommonBackBtn'", ImageView.class);
    view2131756251 = view;
    // The debouncing listener ignores further clicks until the current one has been handled,
    // before onClick applies its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaCommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_common_next1, "field 'timaCommonNext1' and method 'onClick'");
    target.timaCommonNext1 = Utils.castView(view, R.id.tima_common_next1, "field 'timaCommonNext1'", TextView.class);
    view2131755331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaRegisterCommonEnterphone = Utils.findRequiredViewAsType(source, R.id.tima_register_common_enterphone, "field 'timaRegisterCommonEnterphone'", EditText.class);
    target.timaRegisterCommonEnterCap = Utils.findRequiredViewAsType(source, R.id.tima_register_common_enter_cap, "field 'timaRegisterCommonEnterCap'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tima_common_getcap_valid1, "field 'timaCommonGetcapValid1' and method 'onClick'");
    target.timaCommonGetcapValid1 = Utils.castView(view, R.id.tima_common_getcap_valid1, "field 'timaCommonGetcapValid1'", TextView.class);
    view2131755327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View; the activity only changes its height.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    // The checkbox and the two agreement links get no listener here, because the activity sets
    // those up in initView.
    target.timaRegisterChecked = Utils.findRequiredViewAsType(source, R.id.tima_register_checked, "field 'timaRegisterChecked'", CheckBox.class);
    target.timaRegisterPersonal = Utils.findRequiredViewAsType(source, R.id.tima_register_personal, "field 'timaRegisterPersonal'", TextView.class);
    target.timaRegisterPersonal2 = Utils.findRequiredViewAsType(source, R.id.tima_register_personal2, "field 'timaRegisterPersonal2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding; a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.timaCommonBackBtn = null;
    target.timaCommonTitle = null;
    target.timaCommonNext1 = null;
    target.timaRegisterCommonEnterphone = null;
    target.timaRegisterCommonEnterCap = null;
    target.timaCommonGetcapValid1 = null;
    target.timaCommonActionbar = null;
    target.timaRegisterChecked = null;
    target.timaRegisterPersonal = null;
    target.timaRegisterPersonal2 = null;

    // Removing the listeners means the views no longer call back into the activity.
    view2131756251.setOnClickListener(null);
    view2131756251 = null;
    view2131755331.setOnClickListener(null);
    view2131755331 = null;
    view2131755327.setOnClickListener(null);
    view2131755327 = null;

    this.target = null;
  }
}
