/*
 * Binds RepairProgressActivity's title, back button, fragment pager and dot container from a
 * source view, and forwards back-button clicks to the activity's onClick. unbind nulls the four
 * fields, detaches the listener from the saved back view and clears the target. It throws on a
 * second call.
 */
package com.velranor.app.ui.weixiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class RepairProgressActivity_ViewBinding<T extends RepairProgressActivity> implements Unbinder {
  protected T target;

  private View view2131492996;

  @UiThread
  public RepairProgressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up as a required view first, so binding fails at once if the layout lacks btn_back,
    // with a message naming both the field and onClick. The view is then cast to RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp_repairprogress_fragment = Utils.findRequiredViewAsType(source, R.id.vp_repairprogress_fragment, "field 'vp_repairprogress_fragment'", ViewPager.class);
    target.lvImgdian = Utils.findRequiredViewAsType(source, R.id.lv_imgdian, "field 'lvImgdian'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.btn_back = null;
    target.vp_repairprogress_fragment = null;
    target.lvImgdian = null;

    // Uses the saved view, since target.btn_back is already null here.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;

    this.target = null;
  }
}
