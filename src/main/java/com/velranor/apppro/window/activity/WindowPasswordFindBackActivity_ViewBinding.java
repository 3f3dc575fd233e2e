/*
 * Connects the password-recovery activity's annotated fields to views found in the given root
 * view. It also attaches click listeners that forward to the activity's onClick. The constructor
 * looks up every view, casts it and stores it on the target. unbind clears the fields and detaches
 * the three listeners, and the class keeps references to those three views for that purpose.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowPasswordFindBackActivity_ViewBinding<T extends WindowPasswordFindBackActivity> implements Unbinder {
  /**
   * Held until unbind. Null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these three fields keeps one clickable view, so unbind can remove the listener set on
   * it.
   */
  private View view2131756251;

  private View view2131755327;

  private View view2131755331;

  @UiThread
  public WindowPasswordFindBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent from the layout. The description text is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaCommonBackBtn' and method 'onClick'");
    target.timaCommonBackBtn = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaCommonBackBtn'", ImageView.class);
    view2131756251 = view;
    // The library's debouncing listener sits in front of the activity's own repeat-click check,
    // and both filters apply before the presenter sees a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only show or take text are looked up and cast in one call, and they get no
    // listener.
    target.timaCommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaCommonTitle'", TextView.class);
    target.timaRegisterCommonEnterphone = Utils.findRequiredViewAsType(source, R.id.tima_register_common_enterphone, "field 'timaRegisterCommonEnterphone'", EditText.class);
    target.timaRegisterCommonEnterCap = Utils.findRequiredViewAsType(source, R.id.tima_register_common_enter_cap, "field 'timaRegisterCommonEnterCap'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tima_common_getcap_valid1, "field 'timaCommonGetcapValid1' and method 'onClick'");
    target.timaCommonGetcapValid1 = Utils.castView(view, R.id.tima_common_getcap_valid1, "field 'timaCommonGetcapValid1'", TextView.class);
    view2131755327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_common_next1, "field 'timaCommonNext1' and method 'onClick'");
    target.timaCommonNext1 = Utils.castView(view, R.id.tima_common_next1, "field 'timaCommonNext1'", TextView.class);
    view2131755331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The action bar is bound as a plain View because the activity only changes its layout height.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaCommonBackBtn = null;
    target.timaCommonTitle = null;
    target.timaRegisterCommonEnterphone = null;
    target.timaRegisterCommonEnterCap = null;
    target.timaCommonGetcapValid1 = null;
    target.timaCommonNext1 = null;
    target.timaCommonActionbar = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the target activity.
    view2131756251.setOnClickListener(null);
    view2131756251 = null;
    view2131755327.setOnClickListener(null);
    view2131755327 = null;
    view2131755331.setOnClickListener(null);
    view2131755331 = null;

    this.target = null;
  }
}
