/*
 * Binds VehiclesEditorActivity. Five activity fields are filled from the source view, and the view
 * with id btn_ok gets a debounced listener that calls onViewClicked. unbind nulls those fields,
 * removes that listener and then clears target, so it can succeed only once.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarero.jmc.core.widget.TimaTitleView;
import com.velranor.apppro.R;

public class VehiclesEditorActivity_ViewBinding<T extends VehiclesEditorActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value makes a later unbind throw.
   */
  protected T target;

  /**
   * The single clickable view, held so unbind can detach its listener.
   */
  private View view2131755476;

  @UiThread
  public VehiclesEditorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws on a missing id or a view of the wrong class, before any later field is set.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'myTimaTitleView'", TimaTitleView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.hthsa_btn_toSYXZ, "field 'etNickname'", EditText.class);
    target.ivCarBg = Utils.findRequiredViewAsType(source, R.id.hthsa_iv_toQCLL, "field 'ivCarBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.hthsa_iv_toBYZD, "field 'tvName'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.hthsa_iv_toCYDZ, "field 'tvVin'", TextView.class);
    // Saved to a field right away, since unbind needs it to remove the listener.
    View view = Utils.findRequiredView(source, com.quarero.jmc.core.R.id.btn_ok, "method 'onViewClicked'");
    view2131755476 = view;
    // The tapped view is passed on, so onViewClicked receives the btn_ok view; taps arriving
    // before the previous one is handled are dropped.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myTimaTitleView = null;
    target.etNickname = null;
    target.ivCarBg = null;
    target.tvName = null;
    target.tvVin = null;

    // Detaching the listener releases the view's hold on the captured activity.
    view2131755476.setOnClickListener(null);
    view2131755476 = null;

    this.target = null;
  }
}
