/*
 * Assigns WindowHomeEcoFragment's four view fields from the inflated layout and sends clicks on
 * tima_eco_layout to the fragment's no-argument onClick. Any missing or mistyped view makes the
 * constructor throw with the field named. The clickable view is kept so unbind can remove its
 * listener. unbind then clears every field and the target and throws if it is called twice.
 */
package com.velranor.apppro.window.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowHomeEcoFragment_ViewBinding<T extends WindowHomeEcoFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the tile view only so unbind can detach its listener.
   */
  private View view2131757069;

  @UiThread
  public WindowHomeEcoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.timaNewcommonBack = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tima_eco_layout, "field 'timaEcoLayout' and method 'onClick'");
    target.timaEcoLayout = Utils.castView(view, R.id.tima_eco_layout, "field 'timaEcoLayout'", LinearLayout.class);
    view2131757069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's onClick takes no arguments.
        target.onClick();
      }
    });
    // Looked up without a type check because the field is a plain View, but a missing id still
    // throws.
    target.timaCommonToolsbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonToolsbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaEcoLayout = null;
    target.timaCommonToolsbar = null;

    // Removing the listener breaks the reference from the tile back to the fragment.
    view2131757069.setOnClickListener(null);
    view2131757069 = null;

    this.target = null;
  }
}
