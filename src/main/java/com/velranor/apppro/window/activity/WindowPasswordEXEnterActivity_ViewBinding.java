/*
 * Binds each of the eleven annotated fields of the change/recover password activity to its view in
 * the given source, and attaches click listeners to back, next and personal that forward to the
 * activity's onClick. The three clickable views are also kept in fields of their own so unbind can
 * detach their listeners. unbind reverses this once: it nulls every field and listener, then
 * clears target, after which a second call throws.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowPasswordEXEnterActivity_ViewBinding<T extends WindowPasswordEXEnterActivity> implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, and that null marks a repeat unbind to be
   * rejected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener; the next two fields follow the same pattern.
   */
  private View backBtnView;

  private View next1View;

  private View registerPersonalView;

  @UiThread
  public WindowPasswordEXEnterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method in its message when the layout
    // lacks this id, so a layout that drops a view fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaCommonBackBtn' and method 'onClick'");
    target.timaCommonBackBtn = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaCommonBackBtn'", ImageView.class);
    backBtnView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before its re-enable
    // is posted, then calls the activity's onClick, which adds its own per-id delay.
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
    // Bound as a plain View because the activity only changes its layout height.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    // This binding has no counterpart in the register screen's binding class.
    target.timaPersonalShow = Utils.findRequiredViewAsType(source, R.id.tima_personal_show, "field 'timaPersonalShow'", LinearLayout.class);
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
    target.timaPersonalShow = null;

    // Listeners are removed so the views no longer reach the activity through the target captured
    // by each listener.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    next1View.setOnClickListener(null);
    next1View = null;
    registerPersonalView.setOnClickListener(null);
    registerPersonalView = null;

    this.target = null;
  }
}
