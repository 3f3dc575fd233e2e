/*
 * Binds a FetchSendCarDetailActivity to its detail layout. The constructor fills twenty view
 * fields from the source view: text views, layouts, buttons, a RelativeLayout and one untyped
 * View. It attaches debounced listeners to four controls, and each listener sends the tapped view
 * to onClick(View). The four listener views are also kept in private fields so unbind can detach
 * them after the activity fields are nulled. Every lookup is required, so the layout must declare
 * each id with a matching type. unbind works once, and a second call throws.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public final class FetchSendCarDetailActivity_ViewBinding implements Unbinder {
  private FetchSendCarDetailActivity target;

  /**
   * Listener views are held apart from the activity's fields so unbind can still reach them after
   * it nulls those fields.
   */
  private View viewToPay;

  private View viewDrivingRecord;

  private View viewDiscount;

  private View viewBack;

  @UiThread
  public FetchSendCarDetailActivity_ViewBinding(final FetchSendCarDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The address, contact and mobile fields come in two matching sets, one with the q_ prefix and
    // one with s_. Each set also has its own container layout, bound below.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.fscda_tv_carModel = Utils.findRequiredViewAsType(source, R.id.fscda_tv_carModel, "field 'fscda_tv_carModel'", TextView.class);
    target.fscda_tv_VIN = Utils.findRequiredViewAsType(source, R.id.fscda_tv_VIN, "field 'fscda_tv_VIN'", TextView.class);
    target.fscda_tv_plateNumber = Utils.findRequiredViewAsType(source, R.id.fscda_tv_plateNumber, "field 'fscda_tv_plateNumber'", TextView.class);
    target.fscda_tv_q_address = Utils.findRequiredViewAsType(source, R.id.fscda_tv_q_address, "field 'fscda_tv_q_address'", TextView.class);
    target.fscda_tv_q_contact = Utils.findRequiredViewAsType(source, R.id.fscda_tv_q_contact, "field 'fscda_tv_q_contact'", TextView.class);
    target.fscda_tv_q_mobile = Utils.findRequiredViewAsType(source, R.id.fscda_tv_q_mobile, "field 'fscda_tv_q_mobile'", TextView.class);
    target.fscda_tv_s_address = Utils.findRequiredViewAsType(source, R.id.fscda_tv_s_address, "field 'fscda_tv_s_address'", TextView.class);
    target.fscda_tv_s_contact = Utils.findRequiredViewAsType(source, R.id.fscda_tv_s_contact, "field 'fscda_tv_s_contact'", TextView.class);
    target.fscda_tv_s_mobile = Utils.findRequiredViewAsType(source, R.id.fscda_tv_s_mobile, "field 'fscda_tv_s_mobile'", TextView.class);
    target.fscda_ll_Q = Utils.findRequiredViewAsType(source, R.id.fscda_ll_Q, "field 'fscda_ll_Q'", LinearLayout.class);
    target.fscda_ll_S = Utils.findRequiredViewAsType(source, R.id.fscda_ll_S, "field 'fscda_ll_S'", LinearLayout.class);
    target.fscda_tv_totalCost = Utils.findRequiredViewAsType(source, R.id.fscda_tv_totalCost, "field 'fscda_tv_totalCost'", TextView.class);
    target.fscda_tv_pay_status = Utils.findRequiredViewAsType(source, R.id.fscda_tv_pay_status, "field 'fscda_tv_pay_status'", TextView.class);
    // Clickable controls are found once as a View, then cast. A type mismatch throws inside
    // castView, before the listener is attached.
    view = Utils.findRequiredView(source, R.id.fscda_btn_to_pay, "field 'fscda_btn_to_pay' and method 'onClick'");
    target.fscda_btn_to_pay = Utils.castView(view, R.id.fscda_btn_to_pay, "field 'fscda_btn_to_pay'", Button.class);
    viewToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every control passes the tapped view, so the activity's onClick must tell the controls
        // apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fscda_btn_driving_record, "field 'fscda_btn_driving_record' and method 'onClick'");
    target.fscda_btn_driving_record = Utils.castView(view, R.id.fscda_btn_driving_record, "field 'fscda_btn_driving_record'", Button.class);
    viewDrivingRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clickable control here is a RelativeLayout, not a Button, so castView checks against
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rel_discount, "field 'rel_discount' and method 'onClick'");
    target.rel_discount = Utils.castView(view, R.id.rel_discount, "field 'rel_discount'", RelativeLayout.class);
    viewDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.view_discount = Utils.findRequiredView(source, R.id.view_discount, "field 'view_discount'");
    // btn_back has a listener but no activity field, so only viewBack keeps it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the check reject a second unbind before anything is
    // touched.
    FetchSendCarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields keeps the activity from referring to views of the destroyed layout.
    target.mTitle = null;
    target.fscda_tv_carModel = null;
    target.fscda_tv_VIN = null;
    target.fscda_tv_plateNumber = null;
    target.fscda_tv_q_address = null;
    target.fscda_tv_q_contact = null;
    target.fscda_tv_q_mobile = null;
    target.fscda_tv_s_address = null;
    target.fscda_tv_s_contact = null;
    target.fscda_tv_s_mobile = null;
    target.fscda_ll_Q = null;
    target.fscda_ll_S = null;
    target.fscda_tv_totalCost = null;
    target.fscda_tv_pay_status = null;
    target.fscda_btn_to_pay = null;
    target.fscda_btn_driving_record = null;
    target.rel_discount = null;
    target.tv_discount_money = null;
    target.root = null;
    target.view_discount = null;

    // None of these needs a null check, because each came from a required lookup in the
    // constructor.
    viewToPay.setOnClickListener(null);
    viewToPay = null;
    viewDrivingRecord.setOnClickListener(null);
    viewDrivingRecord = null;
    viewDiscount.setOnClickListener(null);
    viewDiscount = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    // Clearing target last is what makes a repeated unbind throw IllegalStateException.
    this.target = null;
  }
}
