/*
 * Binds a QuestionnairePrepare to its layout. Five views are stored in the target's fields, and
 * two views, the start button and the view under btn_back, get click listeners that forward to
 * target.onClick. The view under btn_back is clickable but has no target field, while the field
 * btnBack holds a different RelativeLayout found under btn_tiaoguo. unbind clears the five fields,
 * detaches both listeners and drops the target.
 */
package com.velranor.app.ui.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class QuestionnairePrepare_ViewBinding<T extends QuestionnairePrepare> implements Unbinder {
  protected T target;

  private View view_lv_tima_scan_items;

  private View view2131492996;

  @UiThread
  public QuestionnairePrepare_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'tvTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_tiaoguo, "field 'btnBack'", RelativeLayout.class);
    // The start button is looked up once and used twice: it is cast into bntStart and kept in
    // view_lv_tima_scan_items so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.lv_tima_scan_items, "field 'bntStart' and method 'onClick'");
    target.bntStart = Utils.castView(view, R.id.lv_tima_scan_items, "field 'bntStart'", Button.class);
    view_lv_tima_scan_items = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTiTitle = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_10, "field 'tvTiTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_tima_car_condition_date, "field 'tvDescribe'", TextView.class);
    // Only a listener is attached here. The view is kept solely in view2131492996 because no field
    // of the target receives it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131492996 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.btnBack = null;
    target.bntStart = null;
    target.tvTiTitle = null;
    target.tvDescribe = null;

    view_lv_tima_scan_items.setOnClickListener(null);
    view_lv_tima_scan_items = null;
    view2131492996.setOnClickListener(null);
    view2131492996 = null;

    this.target = null;
  }
}
