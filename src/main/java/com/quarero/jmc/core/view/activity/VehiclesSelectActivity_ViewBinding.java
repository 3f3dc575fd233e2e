/*
 * Binds VehiclesSelectActivity's list view and title view from the source view, with no click
 * handlers; unbind nulls both fields and then target.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarero.jmc.core.widget.TimaTitleView;
import com.velranor.apppro.R;

public class VehiclesSelectActivity_ViewBinding<T extends VehiclesSelectActivity> implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  protected T target;

  @UiThread
  public VehiclesSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id, or a view that is not a ListView, throws here.
    target.lvCarCategory = Utils.findRequiredViewAsType(source, R.id.hthsa_iv_toQCXD, "field 'lvCarCategory'", ListView.class);
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'myTimaTitleView'", TimaTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeat calls fail because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvCarCategory = null;
    target.myTimaTitleView = null;

    this.target = null;
  }
}
