/*
 * Finds the back layout, the title and a RecyclerView in source and stores them in an
 * AreaCodeActivity's fields. It then gives the back layout a click listener that forwards to
 * target.onClick. unbind nulls the three fields, removes that listener and clears the target, and
 * a second call throws.
 */
package com.velranor.app.ui.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class AreaCodeActivity_ViewBinding<T extends AreaCodeActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  @UiThread
  public AreaCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlvAreacode = Utils.findRequiredViewAsType(source, R.id.rlv_areacode, "field 'rlvAreacode'", RecyclerView.class);
    // view_btn_back copies target.btn_back because unbind nulls the field before it detaches the
    // listener.
    view_btn_back = target.btn_back;
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.tvTitle = null;
    target.rlvAreacode = null;

    // Detaching the listener here stops the view from holding it, since the listener captures
    // target.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;

    this.target = null;
  }
}
