/*
 * Binds the settings screen of a SetActivity: each required view is looked up in the source view
 * and written to a target field. Six views get debounced click listeners that all forward to the
 * same target.onClick(View), which must tell them apart by the view it receives. The private view
 * fields hold exactly the views that have listeners, so unbind can detach each one. The
 * constructor runs once on the UI thread; unbind then nulls the nine target fields, clears the six
 * listeners and drops the target, and a second unbind throws.
 */
package com.velranor.app.ui.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.velranor.app.R;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind; null here means the bindings were already
   * released.
   */
  protected T target;

  private View view2131492996;

  private View view_lv_set_opinion;

  private View view_lv_set_yinsi;

  private View view_lv_set_guanyu;

  private View view2131493020;

  /**
   * Kept only for unbind, because lv_update_password gets a click listener but has no field on the
   * target.
   */
  private View view_lv_update_password;

  @UiThread
  public SetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // Each anonymous listener captures the final target parameter, so the target stays reachable
    // from this view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The local view is reused for each lookup, so it must be copied into its private field before
    // the next findRequiredView overwrites it; otherwise unbind could not reach the earlier view.
    view = Utils.findRequiredView(source, R.id.lv_set_opinion, "field 'lvSetOpinion' and method 'onClick'");
    target.lvSetOpinion = Utils.castView(view, R.id.lv_set_opinion, "field 'lvSetOpinion'", RelativeLayout.class);
    view_lv_set_opinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_set_yinsi, "field 'lvSetYinsi' and method 'onClick'");
    target.lvSetYinsi = Utils.castView(view, R.id.lv_set_yinsi, "field 'lvSetYinsi'", RelativeLayout.class);
    view_lv_set_yinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_set_guanyu, "field 'lvSetGuanyu' and method 'onClick'");
    target.lvSetGuanyu = Utils.castView(view, R.id.lv_set_guanyu, "field 'lvSetGuanyu'", RelativeLayout.class);
    view_lv_set_guanyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // msgSwit, lvSetUpdata and tvw_version are only stored; clicks on them are not routed by this
    // class.
    target.msgSwit = Utils.findRequiredViewAsType(source, R.id.msg_swit, "field 'msgSwit'", SwitchButton.class);
    target.lvSetUpdata = Utils.findRequiredViewAsType(source, R.id.lv_set_updata, "field 'lvSetUpdata'", RelativeLayout.class);
    target.tvw_version = Utils.findRequiredViewAsType(source, R.id.tvw_version, "field 'tvw_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onClick'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    view2131493020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the onClick method, so a missing lv_update_password reports the
    // method binding in its error.
    view = Utils.findRequiredView(source, R.id.lv_update_password, "method 'onClick'");
    view_lv_update_password = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields stops the activity from holding views after unbind; any later
    // use of them would throw NullPointerException.
    target.btnBack = null;
    target.tv_title = null;
    target.lvSetOpinion = null;
    target.lvSetYinsi = null;
    target.lvSetGuanyu = null;
    target.msgSwit = null;
    target.lvSetUpdata = null;
    target.tvw_version = null;
    target.btnExit = null;

    // Each listener is removed before its reference is dropped, since the field is the only handle
    // this class keeps to the view.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view_lv_set_opinion.setOnClickListener(null);
    view_lv_set_opinion = null;
    view_lv_set_yinsi.setOnClickListener(null);
    view_lv_set_yinsi = null;
    view_lv_set_guanyu.setOnClickListener(null);
    view_lv_set_guanyu = null;
    view2131493020.setOnClickListener(null);
    view2131493020 = null;
    view_lv_update_password.setOnClickListener(null);
    view_lv_update_password = null;

    this.target = null;
  }
}
