/*
 * Fills a UseNoticeActivity's title and content text fields from source and routes clicks on
 * d_iv_header_back to the activity's no-argument onClick; unbind clears both and may run only
 * once.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class UseNoticeActivity_ViewBinding<T extends UseNoticeActivity> implements Unbinder {
  protected T target;

  private View view_d_iv_header_back;

  @UiThread
  public UseNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title field is filled from the def_iv_header_title view, so the layout must hold a
    // TextView with that id.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.def_iv_header_title, "field 'mTitle'", TextView.class);
    target.una_content = Utils.findRequiredViewAsType(source, R.id.una_content, "field 'una_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.d_iv_header_back, "method 'onClick'");
    view_d_iv_header_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.una_content = null;

    // Removing the listener drops the back view's reference to the activity.
    view_d_iv_header_back.setOnClickListener(null);
    view_d_iv_header_back = null;

    this.target = null;
  }
}
