/*
 * Binds the air-conditioning screen's views into an AirTemperatureControlActivity and sends taps
 * on the warm, switch and cool buttons and on the value row to onViewClicked, which tells them
 * apart by view id. The constructor looks up eight required views and keeps the four clickable
 * ones so unbind can remove their listeners. unbind clears every bound field, and a second unbind
 * throws.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.TimaTitleView;

public class AirTemperatureControlActivity_ViewBinding<T extends AirTemperatureControlActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields exist only so unbind can detach the listeners; the activity's own fields are
   * nulled separately.
   */
  private View ivBtnTempertureWarmView;

  private View ivBtnTempertureSwitchView;

  private View ivBtnTempertureCoolView;

  private View llTvTempertureValueView;

  @UiThread
  public AirTemperatureControlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups throw when the id is absent from source or the view has another type, naming the
    // field from the quoted text, so the layout must contain all eight ids.
    target.ivTemperatureBg = Utils.findRequiredViewAsType(source, R.id.iv_temperature_bg, "field 'ivTemperatureBg'", ImageView.class);
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.ivTemperatureState = Utils.findRequiredViewAsType(source, R.id.iv_temperature_state, "field 'ivTemperatureState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_temperture_warm, "field 'ivBtnTempertureWarm' and method 'onViewClicked'");
    target.ivBtnTempertureWarm = Utils.castView(view, R.id.iv_btn_temperture_warm, "field 'ivBtnTempertureWarm'", ImageView.class);
    ivBtnTempertureWarmView = view;
    // All four listeners debounce the same way: a click is ignored until the reset posted after
    // the previous handled click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_temperture_switch, "field 'ivBtnTempertureSwitch' and method 'onViewClicked'");
    target.ivBtnTempertureSwitch = Utils.castView(view, R.id.iv_btn_temperture_switch, "field 'ivBtnTempertureSwitch'", ImageView.class);
    ivBtnTempertureSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_temperture_cool, "field 'ivBtnTempertureCool' and method 'onViewClicked'");
    target.ivBtnTempertureCool = Utils.castView(view, R.id.iv_btn_temperture_cool, "field 'ivBtnTempertureCool'", ImageView.class);
    ivBtnTempertureCoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The value text gets no listener of its own; taps reach onViewClicked through
    // ll_tv_temperture_value instead.
    target.tvTempertureValue = Utils.findRequiredViewAsType(source, R.id.tv_temperture_value, "field 'tvTempertureValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tv_temperture_value, "field 'llTvTempertureValue' and method 'onViewClicked'");
    target.llTvTempertureValue = Utils.castView(view, R.id.ll_tv_temperture_value, "field 'llTvTempertureValue'", LinearLayout.class);
    llTvTempertureValueView = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTemperatureBg = null;
    target.myTimaTitleView = null;
    target.ivTemperatureState = null;
    target.ivBtnTempertureWarm = null;
    target.ivBtnTempertureSwitch = null;
    target.ivBtnTempertureCool = null;
    target.tvTempertureValue = null;
    target.llTvTempertureValue = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ivBtnTempertureWarmView.setOnClickListener(null);
    ivBtnTempertureWarmView = null;
    ivBtnTempertureSwitchView.setOnClickListener(null);
    ivBtnTempertureSwitchView = null;
    ivBtnTempertureCoolView.setOnClickListener(null);
    ivBtnTempertureCoolView = null;
    llTvTempertureValueView.setOnClickListener(null);
    llTvTempertureValueView = null;

    // Clearing target last marks the binding as released for the check at the top.
    this.target = null;
  }
}
