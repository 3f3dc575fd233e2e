/*
 * Looks up the views of a LegalMyCarFragment layout, stores them in the fragment's fields, and
 * sends taps on the lv_legal_mycar row to the fragment's onClick. The constructor does all
 * binding, and unbind releases it. Between the two calls the fragment's fields point at live
 * views. After unbind they are null, and a second unbind throws.
 */
package com.velranor.app.ui.legalquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class LegalMyCarFragment_ViewBinding<T extends LegalMyCarFragment> implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and checks it first, so a second call fails
   * with IllegalStateException.
   */
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still reach this view and detach its listener
   * after the target's references are cleared.
   */
  private View lvLegalMycarView;

  @UiThread
  public LegalMyCarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.tvLegalMycarCheno = Utils.findRequiredViewAsType(source, R.id.tv_legal_mycar_cheno, "field 'tvLegalMycarCheno'", TextView.class);
    target.tvLegalMycarFen = Utils.findRequiredViewAsType(source, R.id.tv_legal_mycar_fen, "field 'tvLegalMycarFen'", TextView.class);
    target.tvLegalMycarMoney = Utils.findRequiredViewAsType(source, R.id.tv_legal_mycar_money, "field 'tvLegalMycarMoney'", TextView.class);
    target.tvLegalMycarCount = Utils.findRequiredViewAsType(source, R.id.tv_legal_mycar_count, "field 'tvLegalMycarCount'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.lv_legal_mycar, "field 'lvLegalMycar' and method 'onClick'");
    target.lvLegalMycar = Utils.castView(view, R.id.lv_legal_mycar, "field 'lvLegalMycar'", LinearLayout.class);
    lvLegalMycarView = view;
    // The debouncing wrapper filters rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_car = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'img_car'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLegalMycarCheno = null;
    target.tvLegalMycarFen = null;
    target.tvLegalMycarMoney = null;
    target.tvLegalMycarCount = null;
    target.lvLegalMycar = null;
    target.img_car = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // anonymous class that refers to the target.
    lvLegalMycarView.setOnClickListener(null);
    lvLegalMycarView = null;

    this.target = null;
  }
}
