/*
 * Binds an OpinionActivity to its layout by storing the goOpinionList layout, the back layout, an
 * EditText, the OK Button and the title in the target's fields. goOpinionList, the back layout and
 * the OK Button each get a separate click listener that forwards to target.onClick. Each of these
 * three views is also kept privately so that unbind can detach its listener. unbind nulls the five
 * fields, removes the three listeners and then clears the target.
 */
package com.velranor.app.ui.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class OpinionActivity_ViewBinding<T extends OpinionActivity> implements Unbinder {
  protected T target;

  private View view_goOpinionList;

  private View view2131492996;

  private View view2131493049;

  @UiThread
  public OpinionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If any required id is absent, findRequiredView throws IllegalStateException with a message
    // naming the quoted field and method, and construction stops there.
    view = Utils.findRequiredView(source, R.id.goOpinionList, "field 'goOpinionList' and method 'onClick'");
    target.goOpinionList = Utils.castView(view, R.id.goOpinionList, "field 'goOpinionList'", RelativeLayout.class);
    view_goOpinionList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnok' and method 'onClick'");
    target.btnok = Utils.castView(view, R.id.btn_ok, "field 'btnok'", Button.class);
    view2131493049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goOpinionList = null;
    target.btnBack = null;
    target.editText = null;
    target.btnok = null;
    target.tvTitle = null;

    // Detaching each listener releases the view's reference to it, and through it the reference to
    // the captured target.
    view_goOpinionList.setOnClickListener(null);
    view_goOpinionList = null;
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493049.setOnClickListener(null);
    view2131493049 = null;

    // this.target is cleared last and is what the check at the start of unbind tests, so a second
    // call throws.
    this.target = null;
  }
}
