/*
 * Finds the list, title text and no-data view in the inflated layout and assigns them to the
 * fragment's fields; unbind sets those fields back to null. Each required lookup throws when the
 * view is missing or has the wrong type. Calling unbind a second time throws
 * IllegalStateException, because the target reference is already cleared.
 */
package coms.tima.carteam.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.listview.CarteamXListView;

public class ReciveOrderFragment_ViewBinding implements Unbinder {
  private ReciveOrderFragment target;

  @UiThread
  public ReciveOrderFragment_ViewBinding(ReciveOrderFragment target, View source) {
    this.target = target;

    target.carteamXListView = Utils.findRequiredViewAsType(source, R.id.deal_order_xlv, "field 'carteamXListView'", CarteamXListView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_fragment_name, "field 'textView'", TextView.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.include_no_data, "field 'noDataLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReciveOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carteamXListView = null;
    target.textView = null;
    target.noDataLayout = null;
  }
}
