/*
 * Connects the views of SexSetActivity's layout to its annotated fields and routes clicks on four
 * of them to its onClick. The constructor looks each view up by id in the source view, fails with
 * the given description if a required one is missing, and casts it to the field type. For the
 * clickable views it also installs a DebouncingOnClickListener that forwards to target.onClick.
 * Those views are kept in fields here so unbind can detach their listeners and drop every
 * reference.
 */
package com.velranor.app.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class SexSetActivity_ViewBinding<T extends SexSetActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131492996;

  private View view2131494029;

  private View view2131494030;

  private View view2131493070;

  @UiThread
  public SexSetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession and passes the rest
    // to doClick, which calls the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling only need findRequiredViewAsType, which does the lookup and the
    // cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sexNan = Utils.findRequiredViewAsType(source, R.id.sex_nan, "field 'sexNan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex_nan, "field 'llSexNan' and method 'onClick'");
    target.llSexNan = Utils.castView(view, R.id.ll_sex_nan, "field 'llSexNan'", LinearLayout.class);
    view2131494029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sexNv = Utils.findRequiredViewAsType(source, R.id.sex_nv, "field 'sexNv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex_nv, "field 'llSexNv' and method 'onClick'");
    target.llSexNv = Utils.castView(view, R.id.ll_sex_nv, "field 'llSexNv'", LinearLayout.class);
    view2131494030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activitySexSet = Utils.findRequiredViewAsType(source, R.id.activity_sex_set, "field 'activitySexSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sex_save, "field 'btn_sex_save' and method 'onClick'");
    target.btn_sex_save = Utils.castView(view, R.id.btn_sex_save, "field 'btn_sex_save'", Button.class);
    view2131493070 = view;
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
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.sexNan = null;
    target.llSexNan = null;
    target.sexNv = null;
    target.llSexNv = null;
    target.activitySexSet = null;
    target.btn_sex_save = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131494029.setOnClickListener(null);
    view2131494029 = null;
    view2131494030.setOnClickListener(null);
    view2131494030 = null;
    view2131493070.setOnClickListener(null);
    view2131493070 = null;

    // Clearing the target last marks these bindings as released for the check at the top of
    // unbind.
    this.target = null;
  }
}
