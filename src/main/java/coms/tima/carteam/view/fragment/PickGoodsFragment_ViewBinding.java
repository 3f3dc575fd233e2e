/*
 * Finds the order list, the title text and the no-data view in the inflated layout and stores them
 * in the fragment's fields; unbind sets those fields back to null. Each required lookup throws
 * when the view is missing or of the wrong type. unbind can run only once, because a second call
 * throws IllegalStateException.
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

public class PickGoodsFragment_ViewBinding implements Unbinder {
  private PickGoodsFragment target;

  @UiThread
  public PickGoodsFragment_ViewBinding(PickGoodsFragment target, View source) {
    this.target = target;

    target.carteamXListView = Utils.findRequiredViewAsType(source, R.id.deal_order_xlv, "field 'carteamXListView'", CarteamXListView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_fragment_name, "field 'textView'", TextView.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.include_no_data, "field 'noDataLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PickGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carteamXListView = null;
    target.textView = null;
    target.noDataLayout = null;
  }
}
