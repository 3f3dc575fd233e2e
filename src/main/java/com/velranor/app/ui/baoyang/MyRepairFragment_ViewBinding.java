package com.velranor.app.ui.baoyang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.views.swipe.SwipeMenuListView;
import com.velranor.app.R;

/**
 * Fills MyRepairFragment's SwipeMenuListView field from the lv_myYuyue view under source and
 * clears it on unbind. The lookup throws if the view is missing or of another type.
 */
public class MyRepairFragment_ViewBinding<T extends MyRepairFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyRepairFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.lvMyYuyue = Utils.findRequiredViewAsType(source, R.id.lv_myYuyue, "field 'lvMyYuyue'", SwipeMenuListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvMyYuyue = null;

    this.target = null;
  }
}
