/*
 * Fills an AutoControlFragment's menu, no-data notice and index-layout fields from its inflated
 * view, and clears them again on unbind. No click listeners are attached, so unbind only nulls
 * fields.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.springboard.MenuView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class AutoControlFragment_ViewBinding<T extends AutoControlFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AutoControlFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested type, so the layout
    // must supply all three.
    target.menuView = Utils.findRequiredViewAsType(source, R.id.springboard, "field 'menuView'", MenuView.class);
    target.vNodataNotice = Utils.findRequiredViewAsType(source, R.id.linlay_nodata_notice, "field 'vNodataNotice'", PercentLinearLayout.class);
    target.linlayIndexView = Utils.findRequiredViewAsType(source, R.id.linlay_index_view, "field 'linlayIndexView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menuView = null;
    target.vNodataNotice = null;
    target.linlayIndexView = null;

    this.target = null;
  }
}
