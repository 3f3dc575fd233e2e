/*
 * Binds the order list, a TextView and the empty-data view of SignOrderFragment by id, and nulls
 * them again on unbind.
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

public class SignOrderFragment_ViewBinding implements Unbinder {
  private SignOrderFragment target;

  @UiThread
  public SignOrderFragment_ViewBinding(SignOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.carteamXListView = Utils.findRequiredViewAsType(source, R.id.deal_order_xlv, "field 'carteamXListView'", CarteamXListView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_fragment_name, "field 'textView'", TextView.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.include_no_data, "field 'noDataLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SignOrderFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carteamXListView = null;
    target.textView = null;
    target.noDataLayout = null;
  }
}
