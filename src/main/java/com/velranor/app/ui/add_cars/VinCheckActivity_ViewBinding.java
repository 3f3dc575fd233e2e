package com.velranor.app.ui.add_cars;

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

/**
 * Fills eight fields of VinCheckActivity from views under source. Clicks from six of those views
 * reach the activity's onClick: the back, code and submit buttons, the edt_telcode text box and
 * the two check rows. The title text and the phone text box get no listener. unbind nulls the
 * fields, detaches each listener, then drops the target, so it can run only once.
 */
public class VinCheckActivity_ViewBinding<T extends VinCheckActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  private View view_btn_gettelcode;

  private View view_edt_telcode;

  private View view_btn_refer;

  private View view_ll_sfzcheck;

  private View view_ll_fdjcheck;

  @UiThread
  public VinCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each typed lookup throws if the layout lacks the id or holds a view of another type. Binding
    // therefore fails before any listener is set.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btngettelcode = Utils.findRequiredViewAsType(source, R.id.btn_gettelcode, "field 'btngettelcode'", Button.class);
    target.btnRefer = Utils.findRequiredViewAsType(source, R.id.btn_refer, "field 'btnRefer'", Button.class);
    target.llFdjCheck = Utils.findRequiredViewAsType(source, R.id.ll_fdjcheck, "field 'llFdjCheck'", LinearLayout.class);
    target.llSfzCheck = Utils.findRequiredViewAsType(source, R.id.ll_sfzcheck, "field 'llSfzCheck'", LinearLayout.class);
    target.edtTjcarTel = Utils.findRequiredViewAsType(source, R.id.edt_tjcar_tel, "field 'edtTjcarTel'", EditText.class);
    target.edtTelCode = Utils.findRequiredViewAsType(source, R.id.edt_telcode, "field 'edtTelCode'", EditText.class);
    // The view_ holders copy the target's references after the lookups, so unbind can still reach
    // the views after it nulls the target's fields. Taken before the lookups, they would be null.
    view_btn_back = target.btnBack;
    view_btn_gettelcode = target.btngettelcode;
    view_edt_telcode = target.edtTelCode;
    view_btn_refer = target.btnRefer;
    view_ll_sfzcheck = target.llSfzCheck;
    view_ll_fdjcheck = target.llFdjCheck;
    // A single listener object serves all six views. onClick receives the clicked view and has to
    // branch on its id.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back.setOnClickListener(onClick);
    view_btn_gettelcode.setOnClickListener(onClick);
    view_edt_telcode.setOnClickListener(onClick);
    view_btn_refer.setOnClickListener(onClick);
    view_ll_sfzcheck.setOnClickListener(onClick);
    view_ll_fdjcheck.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled before listeners are detached; this order works only because the view_
    // copies keep the views reachable.
    target.btnBack = null;
    target.tv_title = null;
    target.btngettelcode = null;
    target.btnRefer = null;
    target.llFdjCheck = null;
    target.llSfzCheck = null;
    target.edtTjcarTel = null;
    target.edtTelCode = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_btn_gettelcode.setOnClickListener(null);
    view_btn_gettelcode = null;
    view_edt_telcode.setOnClickListener(null);
    view_edt_telcode = null;
    view_btn_refer.setOnClickListener(null);
    view_btn_refer = null;
    view_ll_sfzcheck.setOnClickListener(null);
    view_ll_sfzcheck = null;
    view_ll_fdjcheck.setOnClickListener(null);
    view_ll_fdjcheck = null;

    this.target = null;
  }
}
