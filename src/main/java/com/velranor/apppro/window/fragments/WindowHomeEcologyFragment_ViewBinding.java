/*
 * Assigns WindowHomeEcologyFragment's four view fields and routes clicks on two of them to the
 * fragment's onClick(View), which branches on the clicked view's id. The two clickable views are
 * kept in private fields so unbind can remove their listeners. Every lookup throws with the field
 * named when the id is missing or the type differs. unbind nulls the fields, clears both listeners
 * and the target, and may run only once.
 */
package com.velranor.apppro.window.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowHomeEcologyFragment_ViewBinding<T extends WindowHomeEcologyFragment> implements Unbinder {
  protected T target;

  /**
   * Holds tima_newcommon_back so unbind can clear its listener.
   */
  private View view2131756251;

  /**
   * Holds tima_home_member_btn for the same purpose.
   */
  private View view2131756308;

  @UiThread
  public WindowHomeEcologyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back control gets a listener even though initView hides it. It receives clicks only if
    // it is made visible again.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    view2131756251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because onClick compares its id against the two bound
        // ids.
        target.onClick(p0);
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_home_member_btn, "field 'timaHomeAgentBtn' and method 'onClick'");
    target.timaHomeAgentBtn = Utils.castView(view, R.id.tima_home_member_btn, "field 'timaHomeAgentBtn'", ImageView.class);
    view2131756308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no type check, matching the field's declared type.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind instead of a later NullPointerException on the listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaHomeAgentBtn = null;
    target.timaCommonActionbar = null;

    // Both listeners are removed so the views no longer refer back to the fragment after
    // unbinding.
    view2131756251.setOnClickListener(null);
    view2131756251 = null;
    view2131756308.setOnClickListener(null);
    view2131756308 = null;

    this.target = null;
  }
}
