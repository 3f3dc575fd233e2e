/*
 * Binds the fragment's XListView with id xlv_cheap into its xlvCheap field when constructed, and
 * clears that field again on unbind.
 */
package com.velranor.app.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.views.XListView;
import com.velranor.app.R;

public class CheapListFragment_ViewBinding<T extends CheapListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CheapListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming xlvCheap, if source has no view with that id or the
    // view is not an XListView.
    target.xlvCheap = Utils.findRequiredViewAsType(source, R.id.xlv_cheap, "field 'xlvCheap'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xlvCheap = null;

    this.target = null;
  }
}
