/*
 * Finds the xlv_mytestcar list in a MyTestCarEvaluateFragment's source view, casts it to
 * SwipeMenuListView and stores it in xlvMytestcar. unbind nulls that field and releases the
 * fragment, throwing IllegalStateException on a second call.
 */
package com.velranor.app.ui.testcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.views.swipe.SwipeMenuListView;
import com.velranor.app.R;

public class MyTestCarEvaluateFragment_ViewBinding<T extends MyTestCarEvaluateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyTestCarEvaluateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // No click listeners are set, so unbind has nothing to detach.
    target.xlvMytestcar = Utils.findRequiredViewAsType(source, R.id.xlv_mytestcar, "field 'xlvMytestcar'", SwipeMenuListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xlvMytestcar = null;

    this.target = null;
  }
}
