package com.velranor.app.ui.carlife;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

/**
 * Fills five fields of CarLifeActivity from views under source: the back button, the title and
 * three entry rows (rlv_jyz, rlv_wzcx, rlv_qrcode). Clicks on the back button and the three rows
 * go to the activity's onClick through one shared debouncing listener. unbind works in groups:
 * fields first, then listeners, then the target.
 */
public class CarLifeActivity_ViewBinding<T extends CarLifeActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  private View view_rlv_qrcode;

  private View view_rlv_jyz;

  private View view_rlv_wzcx;

  @UiThread
  public CarLifeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Every lookup needs a RelativeLayout or TextView at the named id; a missing or mistyped view
    // throws here, before any listener is set.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlvJyz = Utils.findRequiredViewAsType(source, R.id.rlv_jyz, "field 'rlvJyz'", RelativeLayout.class);
    target.rlvWzcx = Utils.findRequiredViewAsType(source, R.id.rlv_wzcx, "field 'rlvWzcx'", RelativeLayout.class);
    target.rlv_qrcode = Utils.findRequiredViewAsType(source, R.id.rlv_qrcode, "field 'rlv_qrcode'", RelativeLayout.class);
    // The view_ holders copy the fields only after all lookups succeed, so unbind can detach
    // listeners after it has nulled the fields.
    view_btn_back = target.btnBack;
    view_rlv_qrcode = target.rlv_qrcode;
    view_rlv_jyz = target.rlvJyz;
    view_rlv_wzcx = target.rlvWzcx;
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back.setOnClickListener(onClick);
    view_rlv_qrcode.setOnClickListener(onClick);
    view_rlv_jyz.setOnClickListener(onClick);
    view_rlv_wzcx.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. The check throws a clear IllegalStateException
    // instead of failing on the cleared holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.rlvJyz = null;
    target.rlvWzcx = null;
    target.rlv_qrcode = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_rlv_qrcode.setOnClickListener(null);
    view_rlv_qrcode = null;
    view_rlv_jyz.setOnClickListener(null);
    view_rlv_jyz = null;
    view_rlv_wzcx.setOnClickListener(null);
    view_rlv_wzcx = null;

    this.target = null;
  }
}
