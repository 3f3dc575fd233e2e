/*
 * Binds the temperature layout to TemperatureControlActivity. It looks up the switch button, the
 * wheel and the state icon, stores them in the activity's fields, and routes switch clicks to
 * onViewClicked through a debounced listener. unbind clears the fields and the listener and fails
 * if called again.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.WheelView;

public class TemperatureControlActivity_ViewBinding<T extends TemperatureControlActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the switch button's listener.
   */
  private View view2131757351;

  @UiThread
  public TemperatureControlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The switch is looked up once and then cast, because the same view serves both the field and
    // the click binding.
    View view = Utils.findRequiredView(source, R.id.iv_btn_temperture_switch, "field 'ivBtnTempertureSwitch' and method 'onViewClicked'");
    target.ivBtnTempertureSwitch = Utils.castView(view, R.id.iv_btn_temperture_switch, "field 'ivBtnTempertureSwitch'", ImageView.class);
    view2131757351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value, "field 'tvTemperatureValue'", WheelView.class);
    target.ivTemperatureState = Utils.findRequiredViewAsType(source, R.id.iv_temperature_state, "field 'ivTemperatureState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBtnTempertureSwitch = null;
    target.tvTemperatureValue = null;
    target.ivTemperatureState = null;

    view2131757351.setOnClickListener(null);
    view2131757351 = null;

    this.target = null;
  }
}
