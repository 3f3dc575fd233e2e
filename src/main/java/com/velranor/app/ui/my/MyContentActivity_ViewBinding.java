/*
 * Connects a MyContentActivity instance to the views of its layout. The constructor finds each
 * view by id under a source view and stores it in a field of the target. For views that react to
 * clicks, it also attaches a debounced listener that passes the click on to target.onClick. The
 * View fields here keep those clickable views so that unbind can detach them again. The
 * constructor must run first, and unbind undoes its work once: it clears the target's fields,
 * removes the listeners and drops the target.
 */
package com.velranor.app.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;
import com.velranor.app.views.CircleImageView2;

public class MyContentActivity_ViewBinding<T extends MyContentActivity> implements Unbinder {
  /**
   * Set once by the constructor and cleared at the end of unbind; unbind treats null here as
   * already unbound and throws.
   */
  protected T target;

  /**
   * Each View field below holds a view that got a click listener in the constructor, kept so
   * unbind can remove that listener; views bound without a listener are not kept here.
   */
  private View view_btn_mycontent_ok;

  private View view2131493631;

  private View view2131492985;

  private View view2131493277;

  private View view2131492996;

  private View view2131493049;

  private View view2131493276;

  private View view2131494566;

  private View view2131494028;

  private View view2131494578;

  /**
   * Must run on the main thread. Every lookup is required, so a missing id or a view of the wrong
   * type makes construction throw, and the bindings after it are not made.
   */
  @UiThread
  public MyContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the quoted
    // text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_my_content_head, "field 'imgMyContentHead' and method 'onClick'");
    // castView checks the found view against CircleImageView2 and throws for any other type, so
    // changing this view's class in the layout breaks binding at once.
    target.imgMyContentHead = Utils.castView(view, R.id.img_my_content_head, "field 'imgMyContentHead'", CircleImageView2.class);
    view2131493631 = view;
    // The debouncing listener ignores a click that arrives before the reset posted by the previous
    // click has run, so a fast double tap calls onClick once; onClick gets the clicked view and
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click method are found and cast in one step and get no View field, since
    // unbind has no listener to remove from them.
    target.ll_kong = Utils.findRequiredViewAsType(source, R.id.ll_kong, "field 'll_kong'", LinearLayout.class);
    target.ll_kong_shengri = Utils.findRequiredViewAsType(source, R.id.ll_kong_shengri, "field 'll_kong_shengri'", LinearLayout.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.Mycontent_datepicker, "field 'datePicker'", DatePicker.class);
    target.datePicker_shengri = Utils.findRequiredViewAsType(source, R.id.Mycontent_datepicker_shengri, "field 'datePicker_shengri'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_Mycontent_ok, "field 'btn_mycontent_ok' and method 'onClick'");
    target.btn_mycontent_ok = Utils.castView(view, R.id.btn_Mycontent_ok, "field 'btn_mycontent_ok'", Button.class);
    view2131492985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btn_mycontent_ok_shengri = Utils.findRequiredViewAsType(source, R.id.btn_Mycontent_ok_shengri, "field 'btn_mycontent_ok_shengri'", Button.class);
    view = Utils.findRequiredView(source, R.id.edt_setting_myname, "field 'edt_setting_myname' and method 'onClick'");
    target.edt_setting_myname = Utils.castView(view, R.id.edt_setting_myname, "field 'edt_setting_myname'", EditText.class);
    view2131493277 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view2131493049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.edtJszdqr = Utils.findRequiredViewAsType(source, R.id.edt_jszdqr, "field 'edtJszdqr'", TextView.class);
    target.edt_shengri = Utils.findRequiredViewAsType(source, R.id.edt_shengri, "field 'edt_shengri'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_setting_addr, "field 'edtSettingAddr' and method 'onClick'");
    target.edtSettingAddr = Utils.castView(view, R.id.edt_setting_addr, "field 'edtSettingAddr'", EditText.class);
    view2131493276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_baoxiudaoqi, "field 'rlvBaoxiudaoqi' and method 'onClick'");
    target.rlvBaoxiudaoqi = Utils.castView(view, R.id.rlv_baoxiudaoqi, "field 'rlvBaoxiudaoqi'", RelativeLayout.class);
    view2131494566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_setting_my_sex = Utils.findRequiredViewAsType(source, R.id.tv_setting_my_sex, "field 'tv_setting_my_sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting_my_sex, "field 'll_setting_my_sex' and method 'onClick'");
    target.ll_setting_my_sex = Utils.castView(view, R.id.ll_setting_my_sex, "field 'll_setting_my_sex'", RelativeLayout.class);
    view2131494028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlv_shengri gets only a listener and no target field, so its clicks still reach onClick
    // while the activity holds no reference to it.
    view = Utils.findRequiredView(source, R.id.rlv_shengri, "method 'onClick'");
    view2131494578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for clicks, into view_btn_mycontent_ok; its id differs in case from
    // R.id.btn_Mycontent_ok above, so the layout must contain both ids or this lookup throws.
    view = Utils.findRequiredView(source, R.id.btn_mycontent_ok, "method 'onClick'");
    view_btn_mycontent_ok = view;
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
    // Read into a local so the null check and the clearing work on one reference.
    T target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on View fields that are
    // already null, which would fail with NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields lets the activity release its views; any use of them after unbind sees
    // null.
    target.imgMyContentHead = null;
    target.ll_kong = null;
    target.ll_kong_shengri = null;
    target.datePicker = null;
    target.datePicker_shengri = null;
    target.btn_mycontent_ok = null;
    target.btn_mycontent_ok_shengri = null;
    target.edt_setting_myname = null;
    target.btnBack = null;
    target.btn_ok = null;
    target.tvTel = null;
    target.edtJszdqr = null;
    target.edt_shengri = null;
    target.edtSettingAddr = null;
    target.rlvBaoxiudaoqi = null;
    target.tvTitle = null;
    target.tv_setting_my_sex = null;
    target.ll_setting_my_sex = null;

    // The anonymous listeners capture target, so removing each one keeps a view that outlives the
    // activity from holding the activity reachable.
    view2131493631.setOnClickListener(null);
    view2131493631 = null;
    view2131492985.setOnClickListener(null);
    view2131492985 = null;
    view2131493277.setOnClickListener(null);
    view2131493277 = null;
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493049.setOnClickListener(null);
    view2131493049 = null;
    view2131493276.setOnClickListener(null);
    view2131493276 = null;
    view2131494566.setOnClickListener(null);
    view2131494566 = null;
    view2131494028.setOnClickListener(null);
    view2131494028 = null;
    view2131494578.setOnClickListener(null);
    view2131494578 = null;

    view_btn_mycontent_ok.setOnClickListener(null);
    view_btn_mycontent_ok = null;
    // Cleared last; from here on, unbind on this object only throws.
    this.target = null;
  }
}
