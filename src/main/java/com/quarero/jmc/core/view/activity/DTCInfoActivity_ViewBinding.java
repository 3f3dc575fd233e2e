/*
 * Looks up a title view and a RecyclerView in the given layout and stores them in the
 * DTCInfoActivity's fields. There are no click listeners, so unbind only nulls those two fields
 * and target, and it throws if it runs a second time.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarero.jmc.core.widget.TimaTitleView;
import com.velranor.apppro.R;

public class DTCInfoActivity_ViewBinding<T extends DTCInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DTCInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, at bind time.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'myTimaTitleView'", TimaTitleView.class);
    target.rvCarDtcInfo = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.vp_vin_history, "field 'rvCarDtcInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myTimaTitleView = null;
    target.rvCarDtcInfo = null;

    this.target = null;
  }
}
