/*
 * View binder for AddCarActivity. The constructor finds views in the source layout, assigns them
 * to the activity's fields, and sends clicks on three views to the activity's onClick. unbind
 * undoes this: it nulls the fields, removes the listeners and drops the target, and can succeed
 * only once. The binder keeps its own references to the clickable views, so it can remove
 * listeners even from a view the activity has no field for.
 */
package com.velranor.app.ui.add_cars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class AddCarActivity_ViewBinding<T extends AddCarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the activity's fields so unbind can remove listeners.
   */
  private View viewBtnTjcarOk;

  private View viewBtnBack;

  /**
   * btn_tiaoguo has no field on the activity, so this is the binder's only reference to it.
   */
  private View viewBtnTiaoguo;

  @UiThread
  public AddCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_tjcar_ok, "field 'btnTjcarOk' and method 'onClick'");
    target.btnTjcarOk = Utils.castView(view, R.id.btn_tjcar_ok, "field 'btnTjcarOk'", Button.class);
    viewBtnTjcarOk = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before its main-thread
    // re-enable runs, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtTjcarFdjh = Utils.findRequiredViewAsType(source, R.id.edt_tjcar_fdjh, "field 'edtTjcarFdjh'", EditText.class);
    target.edtTjcarVin = Utils.findRequiredViewAsType(source, R.id.edt_tjcar_vin, "field 'edtTjcarVin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three listeners call the same target.onClick, so the activity tells the views apart by
    // the View it receives.
    view = Utils.findRequiredView(source, R.id.btn_tiaoguo, "method 'onClick'");
    viewBtnTiaoguo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title is only assigned; it gets no listener.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of reaching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnTjcarOk = null;
    target.edtTjcarFdjh = null;
    target.edtTjcarVin = null;
    target.btnBack = null;
    target.tv_title = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    viewBtnTjcarOk.setOnClickListener(null);
    viewBtnTjcarOk = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnTiaoguo.setOnClickListener(null);
    viewBtnTiaoguo = null;

    // Clearing target is what makes a later unbind throw.
    this.target = null;
  }
}
