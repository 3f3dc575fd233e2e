/*
 * Binds the about screen's views into an AboutActivity and routes clicks on the check-update and
 * feedback rows to its onClick. The constructor fills the activity's fields from the inflated
 * source view and keeps the two clickable views so unbind can detach their listeners. unbind then
 * clears everything and may run only once per binding.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.TimaTitleView;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View rlCheckUpdateView;

  private View rlMyFeedbackView;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.tvCheckUpdateTag = Utils.findRequiredViewAsType(source, R.id.tv_check_update_tag, "field 'tvCheckUpdateTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_check_update, "field 'rlCheckUpdate' and method 'onClick'");
    target.rlCheckUpdate = Utils.castView(view, R.id.rl_check_update, "field 'rlCheckUpdate'", RelativeLayout.class);
    rlCheckUpdateView = view;
    // The debouncing listener ignores further clicks until the reset posted after the previous
    // handled click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_feedback, "field 'rlMyFeedback' and method 'onClick'");
    target.rlMyFeedback = Utils.castView(view, R.id.rl_my_feedback, "field 'rlMyFeedback'", RelativeLayout.class);
    rlMyFeedbackView = view;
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
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myTimaTitleView = null;
    target.tvAppVersion = null;
    target.tvCheckUpdateTag = null;
    target.rlCheckUpdate = null;
    target.rlMyFeedback = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // rows no longer hold it.
    rlCheckUpdateView.setOnClickListener(null);
    rlCheckUpdateView = null;
    rlMyFeedbackView.setOnClickListener(null);
    rlMyFeedbackView = null;

    this.target = null;
  }
}
