/*
 * Binds RegActivity's view fields to views found in a source view and sends clicks on four of them
 * to the activity's onClick. unbind undoes this once: it nulls the target's fields, detaches the
 * four listeners and drops the target. Each clickable view is also kept in a private field so its
 * listener can still be detached after the target's field is nulled.
 */
package com.velranor.app.ui.user;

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

public class RegActivity_ViewBinding<T extends RegActivity> implements Unbinder {
  /**
   * Null after unbind; unbind reads it to detect a second call.
   */
  protected T target;

  private View view2131492996;

  private View view_tv_getcode;

  private View view2131493063;

  private View view_tvw_syxy;

  @UiThread
  public RegActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if source lacks this id, and its message names both the field
    // and the method. A layout without btn_back therefore breaks binding instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // Butter Knife's debouncing listener ignores a click that arrives before clicks are re-enabled
    // on the main thread after the previous one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the activity must tell the views apart by
        // the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edt_regtel = Utils.findRequiredViewAsType(source, R.id.edt_regtel, "field 'edt_regtel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'onClick'");
    target.tv_getcode = Utils.castView(view, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    view_tv_getcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_regcode = Utils.findRequiredViewAsType(source, R.id.edt_regcode, "field 'edt_regcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reg_next, "field 'btnRegNext' and method 'onClick'");
    target.btnRegNext = Utils.castView(view, R.id.btn_reg_next, "field 'btnRegNext'", Button.class);
    view2131493063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvw_syxy, "field 'tvw_syxy' and method 'onClick'");
    target.tvw_syxy = Utils.castView(view, R.id.tvw_syxy, "field 'tvw_syxy'", TextView.class);
    view_tvw_syxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.regLayout = Utils.findRequiredViewAsType(source, R.id.ll_reg, "field 'regLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tv_title = null;
    target.edt_regtel = null;
    target.tv_getcode = null;
    target.edt_regcode = null;
    target.btnRegNext = null;
    target.tvw_syxy = null;
    target.regLayout = null;

    // The saved views are used because the target's fields were already nulled above.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view_tv_getcode.setOnClickListener(null);
    view_tv_getcode = null;
    view2131493063.setOnClickListener(null);
    view2131493063 = null;
    view_tvw_syxy.setOnClickListener(null);
    view_tvw_syxy = null;

    this.target = null;
  }
}
