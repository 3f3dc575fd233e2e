/*
 * View binder for AddCarContextActivity. It assigns six activity fields from views in the source
 * layout, then sends clicks on four of them to the activity's onClick through one shared
 * debouncing listener. The clickable views are taken from the fields just assigned, so each click
 * target is also a field. unbind nulls the six fields, removes the four listeners and clears the
 * target; calling it twice throws.
 */
package com.velranor.app.ui.add_cars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class AddCarContextActivity_ViewBinding<T extends AddCarContextActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  private View view_lv_addcar;

  private View view_brn_next;

  private View view_img_addcar;

  @UiThread
  public AddCarContextActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of the wrong class, so a layout change
    // breaks binding in the constructor.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    // tv_title and viewPagerMycar are only assigned; they get no listener.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.viewPagerMycar = Utils.findRequiredViewAsType(source, R.id.viewPager_mycar, "field 'viewPagerMycar'", ViewPager.class);
    target.lvAddcar = Utils.findRequiredViewAsType(source, R.id.lv_addcar, "field 'lvAddcar'", RelativeLayout.class);
    target.brnNext = Utils.findRequiredViewAsType(source, R.id.brn_next, "field 'brnNext'", Button.class);
    target.img_addcar = Utils.findRequiredViewAsType(source, R.id.img_addcar, "field 'img_addcar'", ImageView.class);
    // Private copies, so unbind can still reach the views after the activity's fields are nulled.
    view_btn_back = target.btnBack;
    view_lv_addcar = target.lvAddcar;
    view_brn_next = target.brnNext;
    view_img_addcar = target.img_addcar;
    // One listener instance serves all four views; onClick receives the clicked View to decide
    // what to do.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back.setOnClickListener(onClick);
    view_lv_addcar.setOnClickListener(onClick);
    view_brn_next.setOnClickListener(onClick);
    view_img_addcar.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of hitting the null copies.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tv_title = null;
    target.viewPagerMycar = null;
    target.lvAddcar = null;
    target.brnNext = null;
    target.img_addcar = null;

    // This runs after the target's fields are nulled, and still works because these private copies
    // point at the same views.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_lv_addcar.setOnClickListener(null);
    view_lv_addcar = null;
    view_brn_next.setOnClickListener(null);
    view_brn_next = null;
    view_img_addcar.setOnClickListener(null);
    view_img_addcar = null;

    // Clearing target is what makes a later unbind throw.
    this.target = null;
  }
}
