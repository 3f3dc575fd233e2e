/*
 * Looks a ListView and a title view up into an EFenceActivity's fields, with no click handling.
 * unbind clears both fields and target, and fails with IllegalStateException if target is already
 * null.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.TimaTitleView;

public class EFenceActivity_ViewBinding<T extends EFenceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EFenceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The lookup throws if the view under this id is not a ListView, so the layout and the field
    // type must agree.
    target.lvRescue = Utils.findRequiredViewAsType(source, R.id.bt_confirm2, "field 'lvRescue'", ListView.class);
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, com.velranor.apppro.R.id.tv_edit, "field 'myTimaTitleView'", TimaTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvRescue = null;
    target.myTimaTitleView = null;

    this.target = null;
  }
}
