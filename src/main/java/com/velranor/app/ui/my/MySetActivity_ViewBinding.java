/*
 * Fills MySetActivity's EditText, layout, hint, title and two button fields from the views under
 * source, and sends back-button and OK-button clicks to target.onClick. The back button and btn_ok
 * are each found once, cast, kept in a private field and given a separate debouncing listener.
 * unbind clears the seven target fields, then removes both listeners through those private fields
 * and drops the target.
 */
package com.velranor.app.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class MySetActivity_ViewBinding<T extends MySetActivity> implements Unbinder {
  protected T target;

  private View view2131492996;

  private View view2131493049;

  @UiThread
  public MySetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, so if an id is missing, fields bound earlier stay set and later
    // ones stay unset when the IllegalStateException leaves the constructor.
    target.edtSetname = Utils.findRequiredViewAsType(source, R.id.edt_setname, "field 'edtSetname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMySet = Utils.findRequiredViewAsType(source, R.id.tv_my_set, "field 'tvMySet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131493049 = view;
    // Like the btn_back listener, this one forwards to the same target.onClick, which receives the
    // clicked View as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'layoutName'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtSetname = null;
    target.btnBack = null;
    target.tvMySet = null;
    target.btnOk = null;
    target.layoutName = null;
    target.tvHint = null;
    target.tvTitle = null;

    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493049.setOnClickListener(null);
    view2131493049 = null;

    // With target null, any further unbind call throws rather than touching the views again.
    this.target = null;
  }
}
