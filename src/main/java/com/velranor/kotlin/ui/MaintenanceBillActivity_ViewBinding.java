/*
 * Binds MaintenanceBillActivity's views in the Butter Knife manner. The constructor looks up each
 * required view in source by id, stores it in the activity's fields, and attaches debounced click
 * listeners that all forward to target.onClick(View). unbind undoes this: it clears the fields,
 * detaches the five listeners, and throws if called a second time. After unbind, every bound field
 * on the activity is null.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public final class MaintenanceBillActivity_ViewBinding implements Unbinder {
  /**
   * target is set to null in unbind and serves as the marker that bindings have already been
   * cleared.
   */
  private MaintenanceBillActivity target;

  /**
   * These are the views that have click listeners. They are kept so unbind can detach their
   * listeners. The back button has no field on the activity, so this reference is the only way to
   * reach it later.
   */
  private View view2131494274;

  private View view2131494262;

  private View view2131494263;

  private View view2131494264;

  private View view2131492996;

  @UiThread
  public MaintenanceBillActivity_ViewBinding(final MaintenanceBillActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has the wrong
    // type. The quoted string names the field in that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mba_tv_work_order = Utils.findRequiredViewAsType(source, R.id.mba_tv_work_order, "field 'mba_tv_work_order'", TextView.class);
    target.mba_tv_plateNumber = Utils.findRequiredViewAsType(source, R.id.mba_tv_plateNumber, "field 'mba_tv_plateNumber'", TextView.class);
    target.mba_tv_VIN = Utils.findRequiredViewAsType(source, R.id.mba_tv_VIN, "field 'mba_tv_VIN'", TextView.class);
    target.mba_tv_enterTime = Utils.findRequiredViewAsType(source, R.id.mba_tv_enterTime, "field 'mba_tv_enterTime'", TextView.class);
    target.mba_tv_mileage = Utils.findRequiredViewAsType(source, R.id.mba_tv_mileage, "field 'mba_tv_mileage'", TextView.class);
    target.mba_tv_dealer = Utils.findRequiredViewAsType(source, R.id.mba_tv_dealer, "field 'mba_tv_dealer'", TextView.class);
    target.mba_tv_advisor = Utils.findRequiredViewAsType(source, R.id.mba_tv_advisor, "field 'mba_tv_advisor'", TextView.class);
    target.mba_tv_advisor_tel = Utils.findRequiredViewAsType(source, R.id.mba_tv_advisor_tel, "field 'mba_tv_advisor_tel'", TextView.class);
    target.mba_tv_maintainType = Utils.findRequiredViewAsType(source, R.id.mba_tv_maintainType, "field 'mba_tv_maintainType'", TextView.class);
    target.mba_ll_wxDetails = Utils.findRequiredViewAsType(source, R.id.mba_ll_wxDetails, "field 'mba_ll_wxDetails'", LinearLayout.class);
    target.mba_tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.mba_tv_totalPrice, "field 'mba_tv_totalPrice'", TextView.class);
    // findRequiredView and castView are called separately because the same view is needed as a
    // plain View to host the listener and as a TextView for the field.
    view = Utils.findRequiredView(source, R.id.mba_tv_toDetails, "field 'mba_tv_toDetails' and method 'onClick'");
    target.mba_tv_toDetails = Utils.castView(view, R.id.mba_tv_toDetails, "field 'mba_tv_toDetails'", TextView.class);
    view2131494274 = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset runs, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onClick(View). The activity has to tell them
        // apart by the view it is passed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mba_btn_cancel, "field 'mba_btn_cancel' and method 'onClick'");
    target.mba_btn_cancel = Utils.castView(view, R.id.mba_btn_cancel, "field 'mba_btn_cancel'", Button.class);
    view2131494262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mba_btn_confirm, "field 'mba_btn_confirm' and method 'onClick'");
    target.mba_btn_confirm = Utils.castView(view, R.id.mba_btn_confirm, "field 'mba_btn_confirm'", Button.class);
    view2131494263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mba_btn_pay, "field 'mba_btn_pay' and method 'onClick'");
    target.mba_btn_pay = Utils.castView(view, R.id.mba_btn_pay, "field 'mba_btn_pay'", Button.class);
    view2131494264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back button is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintenanceBillActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mba_tv_work_order = null;
    target.mba_tv_plateNumber = null;
    target.mba_tv_VIN = null;
    target.mba_tv_enterTime = null;
    target.mba_tv_mileage = null;
    target.mba_tv_dealer = null;
    target.mba_tv_advisor = null;
    target.mba_tv_advisor_tel = null;
    target.mba_tv_maintainType = null;
    target.mba_ll_wxDetails = null;
    target.mba_tv_totalPrice = null;
    target.mba_tv_toDetails = null;
    target.mba_btn_cancel = null;
    target.mba_btn_confirm = null;
    target.mba_btn_pay = null;
    target.recyclerView = null;

    // Detaching the listeners drops the anonymous listener objects, which hold target.
    view2131494274.setOnClickListener(null);
    view2131494274 = null;
    view2131494262.setOnClickListener(null);
    view2131494262 = null;
    view2131494263.setOnClickListener(null);
    view2131494263 = null;
    view2131494264.setOnClickListener(null);
    view2131494264 = null;
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
  }
}
