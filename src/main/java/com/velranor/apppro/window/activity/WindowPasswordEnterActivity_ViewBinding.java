/*
 * Binds the ten annotated fields of the registration activity to views found in the given source,
 * and attaches click listeners to back, next and personal that call the activity's onClick.
 * References to those three clickable views are kept so unbind can detach their listeners. unbind
 * may run only once: it nulls every field and listener, then clears target, and a second call
 * throws.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowPasswordEnterActivity_ViewBinding<T extends WindowPasswordEnterActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind is detected.
   */
  protected T target;

  private View backBtnView;

  private View next1View;

  private View registerPersonalView;

  @UiThread
  public WindowPasswordEnterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field and method in its message if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaCommonBackBtn' and method 'onClick'");
    target.timaCommonBackBtn = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaCommonBackBtn'", ImageView.class);
    backBtnView = view;
    // The debounced listener forwards to the activity's onClick, where the per-id 1500 ms guard
    // applies on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaCommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaCommonTitle'", TextView.class);
    target.timaCommonFirstPs = Utils.findRequiredViewAsType(source, R.id.tima_common_first_ps, "field 'timaCommonFirstPs'", EditText.class);
    target.timaCommonSecondPs = Utils.findRequiredViewAsType(source, R.id.tima_common_second_ps, "field 'timaCommonSecondPs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tima_common_next1, "field 'timaCommonNext1' and method 'onClick'");
    target.timaCommonNext1 = Utils.castView(view, R.id.tima_common_next1, "field 'timaCommonNext1'", TextView.class);
    next1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement checkbox is bound like the others; the activity sets its listener, not this
    // class.
    target.timaCommonFirstPsSh = Utils.findRequiredViewAsType(source, R.id.tima_common_first_ps_sh, "field 'timaCommonFirstPsSh'", CheckBox.class);
    target.timaCommonSecondPsSh = Utils.findRequiredViewAsType(source, R.id.tima_common_second_ps_sh, "field 'timaCommonSecondPsSh'", CheckBox.class);
    target.timaRegisterChecked = Utils.findRequiredViewAsType(source, R.id.tima_register_checked, "field 'timaRegisterChecked'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tima_register_personal, "field 'timaRegisterPersonal' and method 'onClick'");
    target.timaRegisterPersonal = Utils.castView(view, R.id.tima_register_personal, "field 'timaRegisterPersonal'", TextView.class);
    registerPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View because only its height is adjusted, in onStart.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaCommonBackBtn = null;
    target.timaCommonTitle = null;
    target.timaCommonFirstPs = null;
    target.timaCommonSecondPs = null;
    target.timaCommonNext1 = null;
    target.timaCommonFirstPsSh = null;
    target.timaCommonSecondPsSh = null;
    target.timaRegisterChecked = null;
    target.timaRegisterPersonal = null;
    target.timaCommonActionbar = null;

    // Detaching the listeners stops the views from reaching the activity through the target
    // captured by each listener.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    next1View.setOnClickListener(null);
    next1View = null;
    registerPersonalView.setOnClickListener(null);
    registerPersonalView = null;

    this.target = null;
  }
}
