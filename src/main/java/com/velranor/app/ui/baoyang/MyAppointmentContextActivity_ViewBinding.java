/*
 * Finds this activity's views by id inside a source view and stores them in the target activity's
 * fields. It also sends clicks on the back button and on the appointment-content layout to the
 * target's onClick. unbind undoes all of this and must follow the constructor. A second call to
 * unbind throws, because the first one leaves target null.
 */
package com.velranor.app.ui.baoyang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class MyAppointmentContextActivity_ViewBinding<T extends MyAppointmentContextActivity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind; null is how unbind detects that the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Keeps the back-button view so unbind can still detach its listener after target.btnBack has
   * been nulled.
   */
  private View view2131492996;

  private View view2131495933;

  @UiThread
  public MyAppointmentContextActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealerName, "field 'tvDealerName'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tvBaoyangName = Utils.findRequiredViewAsType(source, R.id.tv_baoyangName, "field 'tvBaoyangName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBaoyangFwgw = Utils.findRequiredViewAsType(source, R.id.tv_baoyang_fwgw, "field 'tvBaoyangFwgw'", TextView.class);
    target.tvBaoyangJs = Utils.findRequiredViewAsType(source, R.id.tv_baoyang_js, "field 'tvBaoyangJs'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tvCarNumber'", TextView.class);
    target.tvYyContent = Utils.findRequiredViewAsType(source, R.id.tv_yy_content, "field 'tvYyContent'", TextView.class);
    target.tvYyContentTable = Utils.findRequiredViewAsType(source, R.id.tv_yy_content_table, "field 'tvYyContentTable'", TextView.class);
    // Like btn_back, this view is both stored in a field and given a click listener, so unbind
    // must handle it in both places.
    view = Utils.findRequiredView(source, R.id.tv_yy_layout, "field 'mYyContentLayout' and method 'onClick'");
    target.mYyContentLayout = Utils.castView(view, R.id.tv_yy_layout, "field 'mYyContentLayout'", LinearLayout.class);
    view2131495933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, where target and the saved views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.tvDealerName = null;
    target.tvDetailAddress = null;
    target.tvBaoyangName = null;
    target.tvTime = null;
    target.tvBaoyangFwgw = null;
    target.tvBaoyangJs = null;
    target.tvCarNumber = null;
    target.tvYyContent = null;
    target.tvYyContentTable = null;
    target.mYyContentLayout = null;

    // Listeners are removed through the saved view references, because the target fields were
    // cleared just above.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131495933.setOnClickListener(null);
    view2131495933 = null;

    this.target = null;
  }
}
