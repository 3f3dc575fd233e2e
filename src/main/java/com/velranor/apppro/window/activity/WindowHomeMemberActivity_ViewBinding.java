/*
 * Connects WindowHomeMemberActivity's fields to views found under a source view and routes clicks
 * back to it. The back icon and the member button both get debounced listeners that pass the
 * tapped view to the shared onClick(View), which tells them apart by ID. unbind() nulls the four
 * fields, removes both listeners and clears the target, and a second call throws.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowHomeMemberActivity_ViewBinding<T extends WindowHomeMemberActivity> implements Unbinder {
  protected T target;

  private View timaNewcommonBackView;

  /**
   * Holds the member button so unbind() can remove its listener. The target's field for this view
   * is named timaHomeAgentBtn.
   */
  private View timaHomeMemberBtnView;

  @UiThread
  public WindowHomeMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception thrown when this ID is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    timaNewcommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_home_member_btn, "field 'timaHomeAgentBtn' and method 'onClick'");
    target.timaHomeAgentBtn = Utils.castView(view, R.id.tima_home_member_btn, "field 'timaHomeAgentBtn'", ImageView.class);
    timaHomeMemberBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick read the tapped view's ID, since both listeners call the same
        // method.
        target.onClick(p0);
      }
    });
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaHomeAgentBtn = null;
    target.timaCommonActionbar = null;

    timaNewcommonBackView.setOnClickListener(null);
    timaNewcommonBackView = null;
    timaHomeMemberBtnView.setOnClickListener(null);
    timaHomeMemberBtnView = null;

    this.target = null;
  }
}
