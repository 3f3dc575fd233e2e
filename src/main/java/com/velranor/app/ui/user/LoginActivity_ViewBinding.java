/*
 * Binds a LoginActivity: fourteen views are looked up by id and stored on the target, then eight
 * further lookups attach debounced listeners that all forward the clicked view to
 * target.onClick(View). The listener views are found by their own ids and kept only in private
 * fields, so unbind can detach them. The constructor runs once on the UI thread before the
 * activity touches its fields. unbind nulls the fourteen fields, clears all eight listeners, then
 * releases the target, and a second call throws IllegalStateException.
 */
package com.velranor.app.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each private view field below pairs with exactly one listener set in the constructor and
   * cleared in unbind.
   */
  private View view2131493037;

  private View view_tv_reg;

  private View view_tv_zhaohuimima;

  private View view_kuaijie_login;

  private View view_number_login;

  private View view2131492944;

  private View view_code;

  private View view_lv_eye;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup casts to the declared widget class; a missing view or a view of another type at
    // that id fails binding with an IllegalStateException that names the field.
    target.edtLoginYanzhenma = Utils.findRequiredViewAsType(source, R.id.fsciea_tv_q_contact, "field 'edtLoginYanzhenma'", EditText.class);
    target.edtLoginUpass = Utils.findRequiredViewAsType(source, R.id.fscda_tv_s_mobile, "field 'edtLoginUpass'", EditText.class);
    target.kuaijieLogin = Utils.findRequiredViewAsType(source, R.id.fscda_tv_pay_status, "field 'kuaijieLogin'", TextView.class);
    target.kuaijieImage = Utils.findRequiredViewAsType(source, R.id.fscda_btn_to_pay, "field 'kuaijieImage'", ImageView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.fscda_tv_totalCost, "field 'btnLogin'", Button.class);
    target.numberLogin = Utils.findRequiredViewAsType(source, R.id.fscda_btn_driving_record, "field 'numberLogin'", TextView.class);
    // The code field is filled from the id used here; the listener lookup for the code id further
    // down is a separate, independent lookup.
    target.code = Utils.findRequiredViewAsType(source, R.id.fsciea_tv_q_time, "field 'code'", TextView.class);
    target.tvZhaohuimima = Utils.findRequiredViewAsType(source, R.id.fsciea_ll_song, "field 'tvZhaohuimima'", TextView.class);
    target.tvReg = Utils.findRequiredViewAsType(source, R.id.rel_discount, "field 'tvReg'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.view_discount, "field 'back'", ImageView.class);
    target.kuaijieUname = Utils.findRequiredViewAsType(source, R.id.fsciea_ll_qu, "field 'kuaijieUname'", EditText.class);
    target.btnEye = Utils.findRequiredViewAsType(source, R.id.fsciea_tv_q_mobile, "field 'btnEye'", ImageView.class);
    target.numberImage = Utils.findRequiredViewAsType(source, R.id.fsciea_tabLayout, "field 'numberImage'", ImageView.class);
    // tvXian is stored uncast, as a plain View.
    target.tvXian = Utils.findRequiredView(source, R.id.fsciea_tv_q_address, "field 'tvXian'");
    // Click routing starts here: each of the next eight lookups keeps its view in a private field
    // and gives it its own debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view2131493037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is overwritten on each lookup, so the previous view must already be saved in
    // its private field.
    view = Utils.findRequiredView(source, R.id.tv_reg, "method 'onClick'");
    view_tv_reg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhaohuimima, "method 'onClick'");
    view_tv_zhaohuimima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuaijie_login, "method 'onClick'");
    view_kuaijie_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_login, "method 'onClick'");
    view_number_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The listener goes on the view at the back id, found independently of the target's back field
    // filled above.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131492944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // As with back, the listener view for code comes from this separate lookup, not from the
    // target's code field.
    view = Utils.findRequiredView(source, R.id.code, "method 'onClick'");
    view_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lv_eye has no target field; onClick can recognise it only from the passed view.
    view = Utils.findRequiredView(source, R.id.lv_eye, "method 'onClick'");
    view_lv_eye = view;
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
    // Fails fast on a repeat call, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All fourteen target fields are cleared so the activity holds no views after unbind.
    target.edtLoginYanzhenma = null;
    target.edtLoginUpass = null;
    target.kuaijieLogin = null;
    target.kuaijieImage = null;
    target.btnLogin = null;
    target.numberLogin = null;
    target.code = null;
    target.tvZhaohuimima = null;
    target.tvReg = null;
    target.back = null;
    target.kuaijieUname = null;
    target.btnEye = null;
    target.numberImage = null;
    target.tvXian = null;

    // Each listener captures the target, so all eight are detached before the target reference is
    // dropped.
    view2131493037.setOnClickListener(null);
    view2131493037 = null;
    view_tv_reg.setOnClickListener(null);
    view_tv_reg = null;
    view_tv_zhaohuimima.setOnClickListener(null);
    view_tv_zhaohuimima = null;
    view_kuaijie_login.setOnClickListener(null);
    view_kuaijie_login = null;
    view_number_login.setOnClickListener(null);
    view_number_login = null;
    view2131492944.setOnClickListener(null);
    view2131492944 = null;
    view_code.setOnClickListener(null);
    view_code = null;
    view_lv_eye.setOnClickListener(null);
    view_lv_eye = null;

    // Cleared last, so the guard above fails on any later unbind.
    this.target = null;
  }
}
