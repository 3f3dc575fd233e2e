/*
 * Binds PinManageActivity's views and taps. The constructor looks up two views from the source
 * view into the activity's fields. It then attaches debounced click listeners to the views with
 * ids rl_pin_reset and iv_finger_print_on_off, and both call onViewClicked. Those two clickable
 * views are kept in this object so unbind can detach their listeners and drop every reference, and
 * unbind succeeds only once.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarero.jmc.core.R;

public class PinManageActivity_ViewBinding<T extends PinManageActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  protected T target;

  /**
   * Holds the rl_pin_reset view only so unbind can remove its listener.
   */
  private View view2131755000;

  private View view2131755001;

  @UiThread
  public PinManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in the message.
    target.ivFingerPrint = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'ivFingerPrint'", ImageView.class);
    target.llPinFinger = Utils.findRequiredViewAsType(source, R.id.md_titleFrame, "field 'llPinFinger'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pin_reset, "method 'onViewClicked'");
    view2131755000 = view;
    // Debounced, so a tap arriving before the previous one is handled is dropped; the tapped view
    // is passed on, letting onViewClicked see which of the two views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finger_print_on_off, "method 'onViewClicked'");
    view2131755001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivFingerPrint = null;
    target.llPinFinger = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    view2131755000.setOnClickListener(null);
    view2131755000 = null;
    view2131755001.setOnClickListener(null);
    view2131755001 = null;

    this.target = null;
  }
}
