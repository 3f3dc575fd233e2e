/*
 * Binds WindowFeedback1Activity's nine view fields to views found inside the given source view and
 * wires four of them to its onClick method. The constructor looks up each view with ButterKnife's
 * required-view helpers, which throw if a view is missing or has the wrong type, and keeps each
 * clickable view in its own field. unbind reverses this: it nulls every bound field on the
 * activity, removes the four click listeners and then drops the target, so a second call throws
 * IllegalStateException.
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

/**
 * T lets a subclass of the activity reuse the same bindings.
 */
public class WindowFeedback1Activity_ViewBinding<T extends WindowFeedback1Activity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds one clickable view, kept only so unbind can detach its
   * listener.
   */
  private View view2131756251;

  private View view2131756256;

  private View view2131756274;

  private View view2131756270;

  @UiThread
  public WindowFeedback1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text is used in the error message if the view is missing or cannot be cast.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    view2131756251 = view;
    // ButterKnife's debouncing listener forwards to target.onClick; the activity then applies its
    // own isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_newcommon_right, "field 'timaNewcommonRight' and method 'onClick'");
    target.timaNewcommonRight = Utils.castView(view, R.id.tima_newcommon_right, "field 'timaNewcommonRight'", TextView.class);
    view2131756256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaFeedback1Editext = Utils.findRequiredViewAsType(source, R.id.tima_feedback1_editext, "field 'timaFeedback1Editext'", EditText.class);
    target.timaFeedback1Sumword = Utils.findRequiredViewAsType(source, R.id.tima_feedback1_sumword, "field 'timaFeedback1Sumword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_feedback_offer, "field 'timaFeedbackOffer' and method 'onClick'");
    target.timaFeedbackOffer = Utils.castView(view, R.id.tima_feedback_offer, "field 'timaFeedbackOffer'", TextView.class);
    view2131756274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaFeedback1ProType = Utils.findRequiredViewAsType(source, R.id.tima_feedback1_pro_type, "field 'timaFeedback1ProType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_feedback1_select_pro, "field 'timaFeedback1SelectPro' and method 'onClick'");
    // The category selector is bound as a plain View, so no cast is needed.
    target.timaFeedback1SelectPro = view;
    view2131756270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The actionbar gets no listener, so it is not kept for unbind.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes unbind a one-time call, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaNewcommonRight = null;
    target.timaFeedback1Editext = null;
    target.timaFeedback1Sumword = null;
    target.timaFeedbackOffer = null;
    target.timaFeedback1ProType = null;
    target.timaFeedback1SelectPro = null;
    target.timaCommonActionbar = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view2131756251.setOnClickListener(null);
    view2131756251 = null;
    view2131756256.setOnClickListener(null);
    view2131756256 = null;
    view2131756274.setOnClickListener(null);
    view2131756274 = null;
    view2131756270.setOnClickListener(null);
    view2131756270 = null;

    this.target = null;
  }
}
