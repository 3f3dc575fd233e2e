/*
 * Looks up the list view and the no-data view by id in the given root view and stores them on the
 * fragment; unbind clears both fields.
 */
package coms.tima.carteam.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.listview.CarteamXListView;

public class ConfirmOrderFragment_ViewBinding implements Unbinder {
  private ConfirmOrderFragment target;

  @UiThread
  public ConfirmOrderFragment_ViewBinding(ConfirmOrderFragment target, View source) {
    this.target = target;

    target.carteamXListView = Utils.findRequiredViewAsType(source, R.id.deal_order_xlv, "field 'carteamXListView'", CarteamXListView.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.include_no_data, "field 'noDataLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carteamXListView = null;
    target.noDataLayout = null;
  }
}
