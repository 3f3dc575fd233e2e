/*
 * Binds the QR-code activity's eight view fields and sends clicks on the back and share buttons to
 * its onClick(View). The two clickable views are also kept here, so unbind() can remove their
 * debounced listeners after the target's fields are nulled; unbind() then clears target and throws
 * if it is called again.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowQRCodeActivity_ViewBinding<T extends WindowQRCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind() can detach this view's listener once the target field is gone.
   */
  private View view2131756251;

  private View view2131756253;

  @UiThread
  public WindowQRCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type throws here, and the quoted field name is used in the message.
    target.timaQrcodeHead = Utils.findRequiredViewAsType(source, R.id.tima_qrcode_head, "field 'timaQrcodeHead'", ImageView.class);
    target.timaQrcodeNumber = Utils.findRequiredViewAsType(source, R.id.tima_qrcode_number, "field 'timaQrcodeNumber'", TextView.class);
    target.timaQrcodeGender = Utils.findRequiredViewAsType(source, R.id.tima_qrcode_gender, "field 'timaQrcodeGender'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaCommonBackBtn' and method 'onClick'");
    target.timaCommonBackBtn = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaCommonBackBtn'", ImageView.class);
    view2131756251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaCommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaCommonTitle'", TextView.class);
    // Both clickable views call target.onClick, which hands the view id on to the presenter.
    view = Utils.findRequiredView(source, R.id.tima_common_share_btn, "field 'timaCommonShareBtn' and method 'onClick'");
    target.timaCommonShareBtn = Utils.castView(view, R.id.tima_common_share_btn, "field 'timaCommonShareBtn'", ImageView.class);
    view2131756253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The action bar and the QR image get no listeners.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    target.timaQrcodeImage = Utils.findRequiredViewAsType(source, R.id.tima_qrcode_image, "field 'timaQrcodeImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaQrcodeHead = null;
    target.timaQrcodeNumber = null;
    target.timaQrcodeGender = null;
    target.timaCommonBackBtn = null;
    target.timaCommonTitle = null;
    target.timaCommonShareBtn = null;
    target.timaCommonActionbar = null;
    target.timaQrcodeImage = null;

    // The listeners capture target, so they are removed to stop the views from holding the
    // activity.
    view2131756251.setOnClickListener(null);
    view2131756251 = null;
    view2131756253.setOnClickListener(null);
    view2131756253 = null;

    this.target = null;
  }
}
