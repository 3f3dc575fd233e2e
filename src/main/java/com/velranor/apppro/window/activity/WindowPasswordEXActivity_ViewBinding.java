/*
 * Connects WindowPasswordEXActivity to its layout by looking up each view by id and assigning it
 * to the activity's fields. The back, get-code and next views also get debouncing click listeners
 * that call onClick. unbind nulls every field, detaches the three listeners and clears the target.
 * After that, a second unbind throws.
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

public class WindowPasswordEXActivity_ViewBinding<T extends WindowPasswordEXActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View view2131756251;

  private View view2131755327;

  private View view2131755331;

  @UiThread
  public WindowPasswordEXActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing, and the text names both the field and the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaCommonBackBtn' and method 'onClick'");
    // castView checks that the view is an ImageView and throws, naming the field, if it is not.
    target.timaCommonBackBtn = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaCommonBackBtn'", ImageView.class);
    view2131756251 = view;
    // The debouncing listener drops a second tap on any debounced view until its main-thread reset
    // runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Bound as a plain View, so no type check is made.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaCommonBackBtn = null;
    target.timaCommonTitle = null;
    target.timaRegisterCommonEnterphone = null;
    target.timaRegisterCommonEnterCap = null;
    target.timaCommonGetcapValid1 = null;
    target.timaCommonNext1 = null;
    target.timaCommonActionbar = null;

    // Detaching the listeners stops the views from holding the activity through the listener
    // objects.
    view2131756251.setOnClickListener(null);
    view2131756251 = null;
    view2131755327.setOnClickListener(null);
    view2131755327 = null;
    view2131755331.setOnClickListener(null);
    view2131755331 = null;

    this.target = null;
  }
}
