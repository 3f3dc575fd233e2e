/*
 * Fills a HomeToHomeServiceActivity's title, root and hthsa_tv_toFWRX fields from source and sends
 * clicks from seven views to one onClick(View), which must tell them apart by the view it is
 * given. Each clickable view is also kept in a private field here so unbind can remove its
 * listener. unbind nulls the three activity fields, detaches all seven listeners and can run only
 * once.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class HomeToHomeServiceActivity_ViewBinding<T extends HomeToHomeServiceActivity> implements Unbinder {
  protected T target;

  private View view_hthsa_tv_toFWRX;

  /**
   * Holds the btn_back view, which no field of the activity holds.
   */
  private View view2131492996;

  private View view_hthsa_iv_toQCXD;

  private View view_hthsa_iv_toQCLL;

  private View view_hthsa_iv_toBYZD;

  private View view_hthsa_iv_toCYDZ;

  private View view_hthsa_btn_toSYXZ;

  @UiThread
  public HomeToHomeServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.mRoot, "field 'mRoot'", LinearLayout.class);
    // hthsa_tv_toFWRX is both a field and a click source, so it is found once and then cast to
    // TextView, which throws if the view is of another type.
    view = Utils.findRequiredView(source, R.id.hthsa_tv_toFWRX, "field 'hthsa_tv_toFWRX' and method 'onClick'");
    target.hthsa_tv_toFWRX = Utils.castView(view, R.id.hthsa_tv_toFWRX, "field 'hthsa_tv_toFWRX'", TextView.class);
    view_hthsa_tv_toFWRX = view;
    // After a click, DebouncingOnClickListener ignores further clicks on any view it guards until
    // the main thread has run the reset it posts, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining six views are click-only: no activity field holds them.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hthsa_iv_toQCXD, "method 'onClick'");
    view_hthsa_iv_toQCXD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hthsa_iv_toQCLL, "method 'onClick'");
    view_hthsa_iv_toQCLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hthsa_iv_toBYZD, "method 'onClick'");
    view_hthsa_iv_toBYZD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hthsa_iv_toCYDZ, "method 'onClick'");
    view_hthsa_iv_toCYDZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hthsa_btn_toSYXZ, "method 'onClick'");
    view_hthsa_btn_toSYXZ = view;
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
    // Guards against a second call; target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mRoot = null;
    target.hthsa_tv_toFWRX = null;

    // Each listener is removed before its field is nulled, so no view still points at the activity
    // through its listener.
    view_hthsa_tv_toFWRX.setOnClickListener(null);
    view_hthsa_tv_toFWRX = null;
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view_hthsa_iv_toQCXD.setOnClickListener(null);
    view_hthsa_iv_toQCXD = null;
    view_hthsa_iv_toQCLL.setOnClickListener(null);
    view_hthsa_iv_toQCLL = null;
    view_hthsa_iv_toBYZD.setOnClickListener(null);
    view_hthsa_iv_toBYZD = null;
    view_hthsa_iv_toCYDZ.setOnClickListener(null);
    view_hthsa_iv_toCYDZ = null;
    view_hthsa_btn_toSYXZ.setOnClickListener(null);
    view_hthsa_btn_toSYXZ = null;

    this.target = null;
  }
}
