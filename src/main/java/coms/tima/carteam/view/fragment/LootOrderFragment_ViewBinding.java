/*
 * Fills LootOrderFragment's three view fields from views found by id under the given root, and
 * sets them back to null on unbind.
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

public class LootOrderFragment_ViewBinding implements Unbinder {
  private LootOrderFragment target;

  @UiThread
  public LootOrderFragment_ViewBinding(LootOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, and the quoted field name
    // appears in the error.
    target.carteamXListView = Utils.findRequiredViewAsType(source, R.id.deal_order_xlv, "field 'carteamXListView'", CarteamXListView.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.include_no_data, "field 'noDataLayout'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_fragment_name, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LootOrderFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carteamXListView = null;
    target.noDataLayout = null;
    target.textView = null;
  }
}
