/*
 * Fills the activity's two view fields from its inflated layout by resource ID and clears them
 * again. The constructor fails if either view is missing or has the wrong type. unbind sets both
 * fields and the stored target to null, so a second call throws.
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

public class VehiclesSelectEditorActivity_ViewBinding<T extends VehiclesSelectEditorActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VehiclesSelectEditorActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.lvCarCategory = Utils.findRequiredViewAsType(source, R.id.lv_car_category, "field 'lvCarCategory'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myTimaTitleView = null;
    target.lvCarCategory = null;

    this.target = null;
  }
}
