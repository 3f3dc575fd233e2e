/*
 * Connects an IntroducerActivity to its layout: the constructor fills eight fields from required
 * views in source. It gives the back, confirm and cancel views debouncing click listeners that all
 * call the activity's single onClick, which switches on the view id. unbind nulls those fields,
 * removes the three listeners and clears target, so it can succeed only once and only after
 * construction.
 */
package com.velranor.app.ui.carlife;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class IntroducerActivity_ViewBinding<T extends IntroducerActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View view2131492996;

  private View view2131493060;

  private View view2131493059;

  @UiThread
  public IntroducerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; its description string names both
    // the field and the onClick method for that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // Each listener captures the final target parameter, so it keeps the activity reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQrcodeShopName = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_shop_name, "field 'tvQrcodeShopName'", TextView.class);
    target.tvQrcodeShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_shop_number, "field 'tvQrcodeShopNumber'", TextView.class);
    target.tvQrcodeEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_employee_number, "field 'tvQrcodeEmployeeNumber'", TextView.class);
    target.tvQrcodeEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_employee_name, "field 'tvQrcodeEmployeeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_qrcode_ok, "field 'btnQrcodeOk' and method 'onClick'");
    target.btnQrcodeOk = Utils.castView(view, R.id.btn_qrcode_ok, "field 'btnQrcodeOk'", Button.class);
    view2131493060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qrcode_cancel, "field 'btnQrcodeCancel' and method 'onClick'");
    target.btnQrcodeCancel = Utils.castView(view, R.id.btn_qrcode_cancel, "field 'btnQrcodeCancel'", Button.class);
    view2131493059 = view;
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
    // Guards against a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.tvQrcodeShopName = null;
    target.tvQrcodeShopNumber = null;
    target.tvQrcodeEmployeeNumber = null;
    target.tvQrcodeEmployeeName = null;
    target.btnQrcodeOk = null;
    target.btnQrcodeCancel = null;

    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493060.setOnClickListener(null);
    view2131493060 = null;
    view2131493059.setOnClickListener(null);
    view2131493059 = null;

    // Cleared last so the guard above trips on any later call.
    this.target = null;
  }
}
