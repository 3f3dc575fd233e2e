/*
 * Binds the views of SSPPageFragment. The constructor looks up each view by id in the inflated
 * layout and stores it in the matching field of the fragment, and unbind sets all those fields
 * back to null. The fragment keeps this object as its Unbinder and calls unbind from
 * onDestroyView, so the fields hold views only between these two calls.
 */
package com.velranor.app.ui.sspbaoyang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class SSPPageFragment_ViewBinding<T extends SSPPageFragment> implements Unbinder {
  /**
   * This is the fragment whose fields are filled; it becomes null after unbind, which marks the
   * bindings as cleared.
   */
  protected T target;

  @UiThread
  public SSPPageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes the constructor fail
    // with the quoted field name in the message.
    target.tvSspCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_ssp_carNumber, "field 'tvSspCarNumber'", TextView.class);
    target.tvSspVin = Utils.findRequiredViewAsType(source, R.id.tv_ssp_vin, "field 'tvSspVin'", TextView.class);
    target.tvSspType = Utils.findRequiredViewAsType(source, R.id.tv_ssp_type, "field 'tvSspType'", TextView.class);
    target.tvSspName = Utils.findRequiredViewAsType(source, R.id.tv_ssp_name, "field 'tvSspName'", TextView.class);
    target.tvSspPrice = Utils.findRequiredViewAsType(source, R.id.tv_ssp_price, "field 'tvSspPrice'", TextView.class);
    target.tvSspShop = Utils.findRequiredViewAsType(source, R.id.tv_ssp_shop, "field 'tvSspShop'", TextView.class);
    target.tvSspDate = Utils.findRequiredViewAsType(source, R.id.tv_ssp_date, "field 'tvSspDate'", TextView.class);
    target.tvSspUsed = Utils.findRequiredViewAsType(source, R.id.tv_ssp_used, "field 'tvSspUsed'", TextView.class);
    target.tvSspLeft = Utils.findRequiredViewAsType(source, R.id.tv_ssp_left, "field 'tvSspLeft'", TextView.class);
    target.xlvRecord = Utils.findRequiredViewAsType(source, R.id.xlv_record, "field 'xlvRecord'", RecyclerView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.ssp_record_layout = Utils.findRequiredView(source, R.id.ssp_record_layout, "field 'ssp_record_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSspCarNumber = null;
    target.tvSspVin = null;
    target.tvSspType = null;
    target.tvSspName = null;
    target.tvSspPrice = null;
    target.tvSspShop = null;
    target.tvSspDate = null;
    target.tvSspUsed = null;
    target.tvSspLeft = null;
    target.xlvRecord = null;
    target.sv = null;
    target.ssp_record_layout = null;

    this.target = null;
  }
}
