/*
 * Looks up the views of a HotSpotActivity layout from a source view and stores each one in a field
 * of the target activity. It also attaches click listeners to five views, and every listener
 * forwards to the target's single onClick method. The constructor does all the binding at once.
 * unbind undoes it: it clears the target's fields, detaches the listeners and then marks the
 * binding as cleared. The kept target reference is the only state that tells whether unbind has
 * already run.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.TimaTitleView;

public class HotSpotActivity_ViewBinding<T extends HotSpotActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind treats null as "already cleared" and
   * throws on a second call.
   */
  protected T target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners; for ivSsidEdit
   * and ivPwdEdit these fields are the only reference, because the target has no field for them.
   */
  private View tvArrowView;

  private View btnSubmitView;

  private View rlDataDosageView;

  private View ivSsidEditView;

  private View ivPwdEditView;

  @UiThread
  public HotSpotActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted description if the id is
    // missing or the view has another type, so the layout must contain every one of these ids.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.cbHotSwitch = Utils.findRequiredViewAsType(source, R.id.cb_hot_switch, "field 'cbHotSwitch'", CheckBox.class);
    target.tvHotName = Utils.findRequiredViewAsType(source, R.id.tv_hot_name, "field 'tvHotName'", TextView.class);
    // This is split into findRequiredView plus castView because the same view is both stored on
    // the target and used as a click source, so the uncast view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_arrow, "field 'tvArrow' and method 'onClick'");
    target.tvArrow = Utils.castView(view, R.id.tv_arrow, "field 'tvArrow'", ImageView.class);
    tvArrowView = view;
    // The debouncing listener drops a click that arrives while an earlier accepted click is still
    // being handled, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target.onClick, which has to tell the views apart by
        // their ids.
        target.onClick(p0);
      }
    });
    target.tvHotPw = Utils.findRequiredViewAsType(source, R.id.tv_hot_pw, "field 'tvHotPw'", TextView.class);
    target.etSsidName = Utils.findRequiredViewAsType(source, R.id.et_ssid_name, "field 'etSsidName'", EditText.class);
    target.etSsidPwd = Utils.findRequiredViewAsType(source, R.id.et_ssid_pwd, "field 'etSsidPwd'", EditText.class);
    target.cbSafeSwitch = Utils.findRequiredViewAsType(source, R.id.cb_safe_switch, "field 'cbSafeSwitch'", CheckBox.class);
    target.tvSafeSwitch = Utils.findRequiredViewAsType(source, R.id.tv_safe_switch, "field 'tvSafeSwitch'", TextView.class);
    target.llExpandableList = Utils.findRequiredViewAsType(source, R.id.ll_expandable_list, "field 'llExpandableList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data_dosage, "field 'rlDataDosage' and method 'onClick'");
    target.rlDataDosage = Utils.castView(view, R.id.rl_data_dosage, "field 'rlDataDosage'", RelativeLayout.class);
    rlDataDosageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound here, with no target field, so the view is reachable afterwards
    // only through ivSsidEditView.
    view = Utils.findRequiredView(source, R.id.iv_ssid_edit, "method 'onClick'");
    ivSsidEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_edit, "method 'onClick'");
    ivPwdEditView = view;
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
    // The local copy is checked first, so calling unbind twice throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields keeps the activity from holding on to views of a layout it no longer
    // shows.
    target.myTimaTitleView = null;
    target.cbHotSwitch = null;
    target.tvHotName = null;
    target.tvArrow = null;
    target.tvHotPw = null;
    target.etSsidName = null;
    target.etSsidPwd = null;
    target.cbSafeSwitch = null;
    target.tvSafeSwitch = null;
    target.llExpandableList = null;
    target.btnSubmit = null;
    target.rlDataDosage = null;

    // The anonymous listeners capture the target, so removing them also drops the views'
    // references back to the activity.
    tvArrowView.setOnClickListener(null);
    tvArrowView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlDataDosageView.setOnClickListener(null);
    rlDataDosageView = null;
    ivSsidEditView.setOnClickListener(null);
    ivSsidEditView = null;
    ivPwdEditView.setOnClickListener(null);
    ivPwdEditView = null;

    // Cleared last, once all fields and listeners are released, so the guard above reflects a
    // finished unbind.
    this.target = null;
  }
}
