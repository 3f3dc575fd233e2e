/*
 * Binds the PjSucessActivity views to the activity's fields and routes clicks on the back button
 * and on lvWx to the activity's onClick through one shared debounced listener. unbind nulls the
 * fields, detaches that listener from both views and throws when called again. A missing id or
 * wrong view class fails in the constructor, because every lookup is required.
 */
package com.velranor.app.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class PjSucessActivity_ViewBinding<T extends PjSucessActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  private View view_lv_wx;

  @UiThread
  public PjSucessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvWx = Utils.findRequiredViewAsType(source, R.id.lv_wx, "field 'lvWx'", LinearLayout.class);
    target.llFenxiang = Utils.findRequiredViewAsType(source, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
    // Both click targets are taken from fields just bound rather than looked up again, so
    // view_lv_wx is the same object as target.lvWx.
    view_btn_back = target.btnBack;
    view_lv_wx = target.lvWx;
    // A single listener serves both views; since it forwards the clicked view,
    // PjSucessActivity.onClick must branch on that view, for example on its id.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back.setOnClickListener(onClick);
    view_lv_wx.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.lvWx = null;
    target.llFenxiang = null;

    // The same listener is detached from each view before the reference goes, so neither view
    // calls target.onClick after unbind.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_lv_wx.setOnClickListener(null);
    view_lv_wx = null;

    this.target = null;
  }
}
