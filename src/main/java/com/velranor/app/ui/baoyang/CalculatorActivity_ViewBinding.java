/*
 * Connects CalculatorActivity's views to its fields and click handlers, and undoes those links in
 * unbind. The constructor looks up each required view under source, writes the typed fields on
 * target, and gives six views a DebouncingOnClickListener that calls the matching handler. Each
 * clickable view is also kept in a field of this class so unbind can detach its listener. unbind
 * clears the target's fields, removes the listeners and drops target, and can run only once.
 */
package com.velranor.app.ui.baoyang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class CalculatorActivity_ViewBinding<T extends CalculatorActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  protected T target;

  private View view2131493002;

  private View view2131493362;

  private View view2131493363;

  private View view2131493364;

  private View view2131493365;

  private View view2131492996;

  @UiThread
  public CalculatorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rv_list'", RecyclerView.class);
    // btn_cal_ok is both a bound field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_cal_ok, "field 'btn_cal_ok' and method 'onClick'");
    target.btn_cal_ok = Utils.castView(view, R.id.btn_cal_ok, "field 'btn_cal_ok'", Button.class);
    view2131493002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_cal_brand = Utils.findRequiredViewAsType(source, R.id.tv_cal_brand, "field 'tv_cal_brand'", TextView.class);
    target.tv_cal_car = Utils.findRequiredViewAsType(source, R.id.tv_cal_car, "field 'tv_cal_car'", TextView.class);
    target.tv_cal_time = Utils.findRequiredViewAsType(source, R.id.tv_cal_time, "field 'tv_cal_time'", TextView.class);
    target.tv_car_mileage = Utils.findRequiredViewAsType(source, R.id.tv_car_mileage, "field 'tv_car_mileage'", TextView.class);
    // Views used only for clicks are kept in this class's fields, not on target.
    view = Utils.findRequiredView(source, R.id.fl_cal_brand, "method 'onClickBrand'");
    view2131493362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrand();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_cal_car, "method 'onClickCar'");
    view2131493363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_cal_time, "method 'onClickTime'");
    view2131493364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_car_mileage, "method 'onClickmileage'");
    view2131493365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickmileage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails at once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.rv_list = null;
    target.btn_cal_ok = null;
    target.tv_cal_brand = null;
    target.tv_cal_car = null;
    target.tv_cal_time = null;
    target.tv_car_mileage = null;

    // Removing the listeners stops these views from keeping a reference to target through the
    // click handlers.
    view2131493002.setOnClickListener(null);
    view2131493002 = null;
    view2131493362.setOnClickListener(null);
    view2131493362 = null;
    view2131493363.setOnClickListener(null);
    view2131493363 = null;
    view2131493364.setOnClickListener(null);
    view2131493364 = null;
    view2131493365.setOnClickListener(null);
    view2131493365 = null;
    view2131492996.setOnClickListener(null);
    view2131492996 = null;

    this.target = null;
  }
}
