/*
 * Binds the questionnaire activity's view fields from a source view and routes clicks on the back,
 * previous and next views to the activity's onClick; unbind undoes every binding. Each lookup is
 * required, so a missing id or a view of the wrong type fails while binding rather than later.
 */
package com.velranor.app.ui.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

public class QuestionnaireContentActivity_ViewBinding<T extends QuestionnaireContentActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View btnBackView;

  private View btnTiOnView;

  private View btnTiUpView;

  @UiThread
  public QuestionnaireContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has
    // finished being handled, so a double tap produces a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTiTitle = Utils.findRequiredViewAsType(source, R.id.tv_ti_title, "field 'tvTiTitle'", TextView.class);
    target.fragmentTi = Utils.findRequiredViewAsType(source, R.id.fragment_ti, "field 'fragmentTi'", FrameLayout.class);
    target.tvTiJindu = Utils.findRequiredViewAsType(source, R.id.tv_ti_jindu, "field 'tvTiJindu'", TextView.class);
    target.jindu = Utils.findRequiredViewAsType(source, R.id.jindu, "field 'jindu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ti_on, "field 'btnTiOn' and method 'onClick'");
    target.btnTiOn = Utils.castView(view, R.id.btn_ti_on, "field 'btnTiOn'", Button.class);
    btnTiOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ti_up, "field 'btnTiUp' and method 'onClick'");
    target.btnTiUp = Utils.castView(view, R.id.btn_ti_up, "field 'btnTiUp'", Button.class);
    btnTiUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", HorizontalProgressBarWithNumber.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lv_ti_up = Utils.findRequiredViewAsType(source, R.id.lv_ti_up, "field 'lv_ti_up'", LinearLayout.class);
    target.lv_ti_on = Utils.findRequiredViewAsType(source, R.id.lv_ti_on, "field 'lv_ti_on'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTiTitle = null;
    target.fragmentTi = null;
    target.tvTiJindu = null;
    target.jindu = null;
    target.btnTiOn = null;
    target.btnTiUp = null;
    target.progressBar = null;
    target.tvTitle = null;
    target.lv_ti_up = null;
    target.lv_ti_on = null;

    // Detaching the listeners stops the views from reaching the activity through their click
    // handlers.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnTiOnView.setOnClickListener(null);
    btnTiOnView = null;
    btnTiUpView.setOnClickListener(null);
    btnTiUpView = null;

    // Clearing target marks the binding as used, for the check at the top.
    this.target = null;
  }
}
