/*
 * Binds JYlistFragment's lvJylist field to the XListView with id lv_jylist under the given view
 * and clears it on unbind; no click handlers are attached.
 */
package com.velranor.app.ui.jiuyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.views.XListView;
import com.velranor.app.R;

public class JYlistFragment_ViewBinding<T extends JYlistFragment> implements Unbinder {
  protected T target;

  @UiThread
  public JYlistFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.lvJylist = Utils.findRequiredViewAsType(source, R.id.lv_jylist, "field 'lvJylist'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, since the first call sets target to null at
    // its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvJylist = null;

    this.target = null;
  }
}
