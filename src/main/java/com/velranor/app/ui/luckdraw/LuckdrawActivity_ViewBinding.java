/*
 * Binds LuckdrawActivity's review_list XListView, title and back button to its fields and sends
 * back-button clicks to target.onClick. The listener is built once and attached through
 * view_btn_back, a copy of the bound field that unbind uses after the field is cleared.
 */
package com.velranor.app.ui.luckdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.views.XListView;
import com.velranor.app.R;

public class LuckdrawActivity_ViewBinding<T extends LuckdrawActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  @UiThread
  public LuckdrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing from source
    // or the view has another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.review_list, "field 'listView'", XListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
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

    target.listView = null;
    target.tvTitle = null;
    target.btn_back = null;

    // Removing the listener drops its reference to the activity held as target.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;

    this.target = null;
  }
}
