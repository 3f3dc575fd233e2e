/*
 * Binds a MaintainProjectActivity to its layout. All nine views are first looked up and stored in
 * the target's fields. Then the back button and the two LinearLayouts, layoutTuijian and
 * layoutType, are copied into private fields and given one shared click listener that forwards to
 * target.onClick. unbind nulls the nine fields, detaches the listener from the three views and
 * clears the target.
 */
package com.velranor.app.ui.serve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.views.XListView;
import com.velranor.app.R;

public class MaintainProjectActivity_ViewBinding<T extends MaintainProjectActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  private View view_layout_tuijian;

  private View view_layout_type;

  @UiThread
  public MaintainProjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.layoutTuijian = Utils.findRequiredViewAsType(source, R.id.layout_tuijian, "field 'layoutTuijian'", LinearLayout.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    target.imgJt1 = Utils.findRequiredViewAsType(source, R.id.img_jt1, "field 'imgJt1'", ImageView.class);
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.imgJt2 = Utils.findRequiredViewAsType(source, R.id.img_jt2, "field 'imgJt2'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlvByxm = Utils.findRequiredViewAsType(source, R.id.xlv_byxm, "field 'xlvByxm'", XListView.class);
    // The private copies are read from the target's fields, so they must be taken after the
    // lookups above. unbind relies on them to reach the views after it has nulled those fields.
    view_btn_back = target.btnBack;
    view_layout_tuijian = target.layoutTuijian;
    view_layout_type = target.layoutType;
    // One listener instance serves all three views. target.onClick receives the clicked view and
    // has to branch on it.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back.setOnClickListener(onClick);
    view_layout_tuijian.setOnClickListener(onClick);
    view_layout_type.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.layoutTuijian = null;
    target.tvTuijian = null;
    target.imgJt1 = null;
    target.layoutType = null;
    target.tvType = null;
    target.imgJt2 = null;
    target.tv_title = null;
    target.xlvByxm = null;

    // Setting each listener to null ends the view's hold on the listener, and through it the hold
    // on the target.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_layout_tuijian.setOnClickListener(null);
    view_layout_tuijian = null;
    view_layout_type.setOnClickListener(null);
    view_layout_type = null;

    this.target = null;
  }
}
