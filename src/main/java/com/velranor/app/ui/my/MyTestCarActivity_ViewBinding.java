/*
 * Binds the views of the MyTestCarActivity layout to the activity's fields and sends clicks on
 * three of them to the activity's onClick, then undoes both in unbind. Every lookup is required,
 * so the constructor needs the layout already in source and fails if an id is missing. Each
 * clicked view is kept in a private field only so unbind can detach its listener. unbind can run
 * once: it nulls target and throws on a second call.
 */
package com.velranor.app.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class MyTestCarActivity_ViewBinding<T extends MyTestCarActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  /**
   * view_tv_myyuyue_type_dairuku and view_tv_myyuyue_type_yiquxiao hold the same views as the
   * matching target fields, looked up again by the same id for the click binding.
   */
  private View view_tv_myyuyue_type_dairuku;

  private View view_tv_myyuyue_type_yiquxiao;

  @UiThread
  public MyTestCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, with the quoted description in its message, when the id
    // is absent or the view is not of the given class, so a layout change fails here and not as a
    // null later.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_myyuyue_type_dairuku = Utils.findRequiredViewAsType(source, R.id.tv_myyuyue_type_dairuku, "field 'tv_myyuyue_type_dairuku'", TextView.class);
    target.tv_myyuyue_type_yiquxiao = Utils.findRequiredViewAsType(source, R.id.tv_myyuyue_type_yiquxiao, "field 'tv_myyuyue_type_yiquxiao'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view_btn_back = view;
    // All three listeners pass the clicked view on unchanged, so MyTestCarActivity.onClick must
    // tell them apart by the view itself, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myyuyue_type_dairuku, "method 'onClick'");
    view_tv_myyuyue_type_dairuku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myyuyue_type_yiquxiao, "method 'onClick'");
    view_tv_myyuyue_type_yiquxiao = view;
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
    // Copying this.target into a local and throwing when it is null makes a second unbind fail at
    // once instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.tv_myyuyue_type_dairuku = null;
    target.tv_myyuyue_type_yiquxiao = null;

    // The listeners captured the constructor's target, so each one is removed before its view
    // reference is dropped; otherwise a later click would still reach target.onClick.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_tv_myyuyue_type_dairuku.setOnClickListener(null);
    view_tv_myyuyue_type_dairuku = null;
    view_tv_myyuyue_type_yiquxiao.setOnClickListener(null);
    view_tv_myyuyue_type_yiquxiao = null;

    this.target = null;
  }
}
