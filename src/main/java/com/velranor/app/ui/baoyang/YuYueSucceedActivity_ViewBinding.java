/*
 * Connects a YuYueSucceedActivity to the views of its layout, and clears those links again. The
 * constructor looks up each view by id in source and stores it in the matching field of target.
 * For four clickable views it also installs a debouncing listener that forwards each click to
 * target.onClick, and keeps those views here so that unbind can remove the listeners. unbind can
 * run only once after construction, because it nulls target and a second call throws.
 */
package com.velranor.app.ui.baoyang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class YuYueSucceedActivity_ViewBinding<T extends YuYueSucceedActivity> implements Unbinder {
  protected T target;

  /**
   * The four ...ClickView fields keep the views that got a click listener, so unbind can still
   * detach those listeners after it has nulled the target's own fields.
   */
  private View btnFindDetailsClickView;

  private View imgCallClickView;

  private View goActivityClickView;

  private View btnBackClickView;

  @UiThread
  public YuYueSucceedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field or method, when the
    // layout lacks the id. The view is fetched untyped first because it serves both as a field and
    // as a click source; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_find_details, "field 'btnFindDetails' and method 'onClick'");
    target.btnFindDetails = Utils.castView(view, R.id.btn_find_details, "field 'btnFindDetails'", Button.class);
    btnFindDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvByyyType = Utils.findRequiredViewAsType(source, R.id.tv_byyy_type, "field 'tvByyyType'", TextView.class);
    target.tvByyyTime = Utils.findRequiredViewAsType(source, R.id.tv_byyy_time, "field 'tvByyyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_call, "field 'img_call' and method 'onClick'");
    target.img_call = Utils.castView(view, R.id.img_call, "field 'img_call'", ImageView.class);
    imgCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvByyyDel = Utils.findRequiredViewAsType(source, R.id.tv_byyy_del, "field 'tvByyyDel'", TextView.class);
    target.tvByyyAddr = Utils.findRequiredViewAsType(source, R.id.tv_byyy_addr, "field 'tvByyyAddr'", TextView.class);
    target.tvByyyTel = Utils.findRequiredViewAsType(source, R.id.tv_byyy_tel, "field 'tvByyyTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goActivity, "field 'goActivity' and method 'onClick'");
    target.goActivity = Utils.castView(view, R.id.goActivity, "field 'goActivity'", RelativeLayout.class);
    goActivityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_back gets only a click listener: its view goes to no field of the target and is
    // reachable only through btnBackClickView.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackClickView = view;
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
    // A null target means unbind already ran, so a second call fails at once instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvtitle = null;
    target.btnFindDetails = null;
    target.tvByyyType = null;
    target.tvByyyTime = null;
    target.img_call = null;
    target.tvByyyDel = null;
    target.tvByyyAddr = null;
    target.tvByyyTel = null;
    target.goActivity = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity after unbinding.
    btnFindDetailsClickView.setOnClickListener(null);
    btnFindDetailsClickView = null;
    imgCallClickView.setOnClickListener(null);
    imgCallClickView = null;
    goActivityClickView.setOnClickListener(null);
    goActivityClickView = null;
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;

    this.target = null;
  }
}
