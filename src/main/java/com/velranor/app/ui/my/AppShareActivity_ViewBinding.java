/*
 * Wires the views of AppShareActivity to its annotated fields. The constructor looks up each
 * required view in source, casts it, and assigns it to the target. It also routes clicks on the
 * back and menu views to target.onClick through a debouncing listener. unbind reverses all of
 * this, and only one unbind is allowed per binding.
 */
package com.velranor.app.ui.my;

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

import com.velranor.app.R;
import com.velranor.app.views.CircleImageView2;

public class AppShareActivity_ViewBinding<T extends AppShareActivity> implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener from the back view.
   */
  private View btnBackView;

  private View btnMenuView;

  @UiThread
  public AppShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field and method, when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-arms, so a fast double
    // tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgShareHead = Utils.findRequiredViewAsType(source, R.id.img_share_head, "field 'imgShareHead'", CircleImageView2.class);
    target.tvShareName = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'tvShareName'", TextView.class);
    target.imgShareSex = Utils.findRequiredViewAsType(source, R.id.img_share_sex, "field 'imgShareSex'", ImageView.class);
    target.activityAppShare = Utils.findRequiredViewAsType(source, R.id.activity_app_share, "field 'activityAppShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onClick'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgTitleType = Utils.findRequiredViewAsType(source, R.id.img_title_type, "field 'imgTitleType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.imgShareHead = null;
    target.tvShareName = null;
    target.imgShareSex = null;
    target.activityAppShare = null;
    target.btnMenu = null;
    target.imgTitleType = null;

    // Listeners are removed so the views no longer hold the anonymous listeners and, through them,
    // the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;

    this.target = null;
  }
}
