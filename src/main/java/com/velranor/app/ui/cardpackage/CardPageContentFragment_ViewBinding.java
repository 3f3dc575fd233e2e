package com.velranor.app.ui.cardpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.views.XListView;
import com.velranor.app.R;

/**
 * Fills CardPageContentFragment's XListView field from the xlv_cardpage view under source and
 * nulls it on unbind. The typed lookup throws if the view is missing or not an XListView, and a
 * second unbind throws because the target is already cleared.
 */
public class CardPageContentFragment_ViewBinding<T extends CardPageContentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CardPageContentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.xlvCardpage = Utils.findRequiredViewAsType(source, R.id.xlv_cardpage, "field 'xlvCardpage'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xlvCardpage = null;

    this.target = null;
  }
}
