/*
 * Binds the fragment's score text, ECU list and start button from the inflated view and sends
 * debounced button clicks to onViewClicked. unbind undoes all of it.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarero.jmc.core.R;

public class AutoDiagnoseFragment_ViewBinding<T extends AutoDiagnoseFragment> implements Unbinder {
  protected T target;

  private View view2131755000;

  @UiThread
  public AutoDiagnoseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted string only
    // names the field in that error message.
    target.tvDiagnoseScore = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_score, "field 'tvDiagnoseScore'", TextView.class);
    target.lvDiagnoseEcu = Utils.findRequiredViewAsType(source, R.id.lv_diagnose_ecu, "field 'lvDiagnoseEcu'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_diagnose_start, "field 'btnDiagnoseStart' and method 'onViewClicked'");
    target.btnDiagnoseStart = Utils.castView(view, R.id.btn_diagnose_start, "field 'btnDiagnoseStart'", Button.class);
    // The button is kept so unbind can remove its listener.
    view2131755000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDiagnoseScore = null;
    target.lvDiagnoseEcu = null;
    target.btnDiagnoseStart = null;

    // Removing the listener drops its reference to the fragment.
    view2131755000.setOnClickListener(null);
    view2131755000 = null;

    this.target = null;
  }
}
