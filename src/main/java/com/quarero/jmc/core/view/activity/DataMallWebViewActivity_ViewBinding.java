/*
 * Binds the single WebView of a DataMallWebViewActivity. The constructor finds it and casts it
 * into timaWebviewUi. unbind clears that field and target, so after unbind the activity's WebView
 * field is null.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velranor.apppro.R;

public class DataMallWebViewActivity_ViewBinding<T extends DataMallWebViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DataMallWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.timaWebviewUi = Utils.findRequiredViewAsType(source, R.id.et_loaction, "field 'timaWebviewUi'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaWebviewUi = null;

    this.target = null;
  }
}
