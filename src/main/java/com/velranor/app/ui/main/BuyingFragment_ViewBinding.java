/*
 * Connects a BuyingFragment to views found under a root view. The constructor fills the fragment's
 * five view fields by id and fails if any id is missing or has the wrong type. unbind then clears
 * those fields.
 */
package com.velranor.app.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class BuyingFragment_ViewBinding<T extends BuyingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BuyingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.btnBuyingType = Utils.findRequiredViewAsType(source, R.id.btn_buying_type, "field 'btnBuyingType'", TextView.class);
    target.tvChepaihao = Utils.findRequiredViewAsType(source, R.id.tv_chepaihao, "field 'tvChepaihao'", TextView.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    target.imgCarType = Utils.findRequiredViewAsType(source, R.id.img_car_type, "field 'imgCarType'", ImageView.class);
    target.lvClick = Utils.findRequiredViewAsType(source, R.id.lv_click, "field 'lvClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBuyingType = null;
    target.tvChepaihao = null;
    target.imgCar = null;
    target.imgCarType = null;
    target.lvClick = null;

    // Dropping target last is what makes a later unbind call throw.
    this.target = null;
  }
}
