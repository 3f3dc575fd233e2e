/*
 * Connects the activity's view fields and click handling to its inflated layout. The constructor
 * looks up each required view in the source hierarchy, stores it on the target, and routes three
 * clickable views to the target's single onClick method. unbind reverses this: it nulls the
 * target's fields, detaches the listeners and drops the target. The constructor must run before
 * unbind, and unbind works only once.
 */
package com.velranor.app.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class MarketingRegSuccessActivity_ViewBinding<T extends MarketingRegSuccessActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the target's fields; it is set to null at the end of unbind, which is
   * how a second call is detected.
   */
  protected T target;

  /**
   * Clickable views are held here apart from the target's fields so that unbind can remove their
   * listeners.
   */
  private View btnBackView;

  private View imageViewCallView;

  private View pengyouquanfenxiangView;

  @UiThread
  public MarketingRegSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string is used only
    // in that error message.
    view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back2, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // All three listeners forward to the same target.onClick, so that method has to tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle'", TextView.class);
    target.title_huodong = Utils.findRequiredViewAsType(source, R.id.reg_success_title, "field 'title_huodong'", TextView.class);
    target.textView_time = Utils.findRequiredViewAsType(source, R.id.baomingchenggong_time, "field 'textView_time'", TextView.class);
    target.textView_dian = Utils.findRequiredViewAsType(source, R.id.baomingchenggong_dian, "field 'textView_dian'", TextView.class);
    target.textView_dizhi = Utils.findRequiredViewAsType(source, R.id.baomingchenggong_dizhi, "field 'textView_dizhi'", TextView.class);
    target.textView_tel = Utils.findRequiredViewAsType(source, R.id.baomingchenggong_tel, "field 'textView_tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baomingchenggong_call, "field 'imageView_call' and method 'onClick'");
    target.imageView_call = Utils.castView(view, R.id.baomingchenggong_call, "field 'imageView_call'", ImageView.class);
    imageViewCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.btn_menu2, "field 'menuLayout'", RelativeLayout.class);
    // This view is bound only for its click, so pengyouquanfenxiangView is its only reference
    // here.
    view = Utils.findRequiredView(source, R.id.pengyouquanfenxiang, "method 'onClick'");
    pengyouquanfenxiangView = view;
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
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.title_huodong = null;
    target.textView_time = null;
    target.textView_dian = null;
    target.textView_dizhi = null;
    target.textView_tel = null;
    target.imageView_call = null;
    target.menuLayout = null;

    // Removing the listeners stops the views from holding anonymous classes that still reference
    // the target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    imageViewCallView.setOnClickListener(null);
    imageViewCallView = null;
    pengyouquanfenxiangView.setOnClickListener(null);
    pengyouquanfenxiangView = null;

    this.target = null;
  }
}
