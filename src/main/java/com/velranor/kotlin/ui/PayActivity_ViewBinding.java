/*
 * Fills a PayActivity's title, three payment-choice check boxes and pay button from source, and
 * sends clicks from the pay button, btn_back and the three payment rows to one onClick(View),
 * which must tell them apart by the view it is given. The check boxes get no listener here. unbind
 * nulls the five fields, detaches all five listeners and throws if called again.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  private View view_pa_tv_goPay;

  private View view2131492996;

  private View view_pa_rl_wxPay;

  private View view_pa_rl_zfbPay;

  private View view_pa_rl_icbcPay;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.pa_cb_wx = Utils.findRequiredViewAsType(source, R.id.pa_cb_wx, "field 'pa_cb_wx'", CheckBox.class);
    target.pa_cb_zfb = Utils.findRequiredViewAsType(source, R.id.pa_cb_zfb, "field 'pa_cb_zfb'", CheckBox.class);
    target.pa_cb_icbc = Utils.findRequiredViewAsType(source, R.id.pa_cb_icbc, "field 'pa_cb_icbc'", CheckBox.class);
    // pa_tv_goPay is both a field and a click source, so the view found once is cast to TextView
    // and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.pa_tv_goPay, "field 'pa_tv_goPay' and method 'onClick'");
    target.pa_tv_goPay = Utils.castView(view, R.id.pa_tv_goPay, "field 'pa_tv_goPay'", TextView.class);
    view_pa_tv_goPay = view;
    // After a click, the debouncing listener ignores further guarded clicks until the main thread
    // runs its posted reset, so a fast double tap on pay reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three payment rows are click-only: the activity gets no field for them, and this binding
    // keeps them only to detach their listeners.
    view = Utils.findRequiredView(source, R.id.pa_rl_wxPay, "method 'onClick'");
    view_pa_rl_wxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pa_rl_zfbPay, "method 'onClick'");
    view_pa_rl_zfbPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pa_rl_icbcPay, "method 'onClick'");
    view_pa_rl_icbcPay = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.pa_cb_wx = null;
    target.pa_cb_zfb = null;
    target.pa_cb_icbc = null;
    target.pa_tv_goPay = null;

    // Listeners are removed before the fields are nulled, so no bound view keeps a path back to
    // the activity.
    view_pa_tv_goPay.setOnClickListener(null);
    view_pa_tv_goPay = null;
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view_pa_rl_wxPay.setOnClickListener(null);
    view_pa_rl_wxPay = null;
    view_pa_rl_zfbPay.setOnClickListener(null);
    view_pa_rl_zfbPay = null;
    view_pa_rl_icbcPay.setOnClickListener(null);
    view_pa_rl_icbcPay = null;

    this.target = null;
  }
}
