/*
 * Looks up the spacer bar, back and share buttons, title, recycler and refresh layout under a
 * source view and stores them on a WindowLuckyDrawActivity. Both buttons get a debouncing listener
 * that passes the tapped view to onViewClicked, where the id tells them apart. unbind clears the
 * six fields, detaches both listeners and drops the target, and a second call throws.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowLuckyDrawActivity_ViewBinding<T extends WindowLuckyDrawActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are held here so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View backView;

  private View shareBtnView;

  @UiThread
  public WindowLuckyDrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Bound without a class argument, as a plain View with no cast.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onViewClicked'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so the handler can read its id.
        target.onViewClicked(p0);
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_common_share_btn, "field 'timaCommonShareBtn' and method 'onViewClicked'");
    target.timaCommonShareBtn = Utils.castView(view, R.id.tima_common_share_btn, "field 'timaCommonShareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.superLuckDrawRv = Utils.findRequiredViewAsType(source, R.id.super_luck_draw_rv, "field 'superLuckDrawRv'", RecyclerView.class);
    target.superLuckDrawSrl = Utils.findRequiredViewAsType(source, R.id.super_luck_draw_srl, "field 'superLuckDrawSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nothing is cleared if the binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaCommonActionbar = null;
    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaCommonShareBtn = null;
    target.superLuckDrawRv = null;
    target.superLuckDrawSrl = null;

    backView.setOnClickListener(null);
    backView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;

    // Cleared last, so the check above fails only on a repeat call.
    this.target = null;
  }
}
