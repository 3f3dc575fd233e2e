/*
 * Connects WindowMessageCenter2Activity's eleven fields to views under a layout root. It wires
 * five of them, the left and right bottom buttons, the bottom_all view, the back icon and the edit
 * button, to the activity's onClick(View) through debounced listeners. Each clickable view is also
 * kept in a private field so unbind can later detach its listener. unbind nulls the activity's
 * fields, removes the five listeners and clears target, so it works only once.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowMessageCenter2Activity_ViewBinding<T extends WindowMessageCenter2Activity> implements Unbinder {
  protected T target;

  /**
   * In order of declaration, these five fields hold the right bottom button, the edit button, the
   * bottom_all view, the left bottom button and the back icon. Each exists only so unbind can
   * remove that view's listener.
   */
  private View view2131756228;

  private View view2131756255;

  private View view2131756227;

  private View view2131756231;

  private View view2131756251;

  @UiThread
  public WindowMessageCenter2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // so a layout mismatch fails during binding.
    target.timaMessageCenter2Item = Utils.findRequiredViewAsType(source, R.id.tima_message_center2_item, "field 'timaMessageCenter2Item'", RecyclerView.class);
    target.timaMessageCenter2Swipelayout = Utils.findRequiredViewAsType(source, R.id.tima_message_center2_swipelayout, "field 'timaMessageCenter2Swipelayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tima_message_center2_bottom_leftbtn, "field 'timaMessageCenter2BottomLeftbtn' and method 'onClick'");
    target.timaMessageCenter2BottomLeftbtn = Utils.castView(view, R.id.tima_message_center2_bottom_leftbtn, "field 'timaMessageCenter2BottomLeftbtn'", TextView.class);
    view2131756231 = view;
    // Every listener here passes the clicked view to the same onClick, which forwards the view's
    // id to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left view gets no listener; only its visibility changes, through showBottomLayout.
    target.timaMessageCenter2BottomLeftview = Utils.findRequiredViewAsType(source, R.id.tima_message_center2_bottom_leftview, "field 'timaMessageCenter2BottomLeftview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_message_center2_bottom_rightbtn, "field 'timaMessageCenter2BottomRightbtn' and method 'onClick'");
    target.timaMessageCenter2BottomRightbtn = Utils.castView(view, R.id.tima_message_center2_bottom_rightbtn, "field 'timaMessageCenter2BottomRightbtn'", TextView.class);
    view2131756228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_message_center2_bottom_all, "field 'timaMessageCenter2BottomAll' and method 'onClick'");
    target.timaMessageCenter2BottomAll = Utils.castView(view, R.id.tima_message_center2_bottom_all, "field 'timaMessageCenter2BottomAll'", TextView.class);
    view2131756227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaMessageCenter2BottomView = Utils.findRequiredViewAsType(source, R.id.tima_message_center2_bottom_view, "field 'timaMessageCenter2BottomView'", RelativeLayout.class);
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    // The back icon also routes to onClick(View), so it passes through the same double-click check
    // as the other buttons.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    view2131756251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_common_edit_btn, "field 'timaCommonEditBtn' and method 'onClick'");
    target.timaCommonEditBtn = Utils.castView(view, R.id.tima_common_edit_btn, "field 'timaCommonEditBtn'", TextView.class);
    view2131756255 = view;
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
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaMessageCenter2Item = null;
    target.timaMessageCenter2Swipelayout = null;
    target.timaMessageCenter2BottomLeftbtn = null;
    target.timaMessageCenter2BottomLeftview = null;
    target.timaMessageCenter2BottomRightbtn = null;
    target.timaMessageCenter2BottomAll = null;
    target.timaMessageCenter2BottomView = null;
    target.timaCommonActionbar = null;
    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaCommonEditBtn = null;

    // The listeners captured the constructor's target, not the field, so removing them is what
    // stops clicks from reaching the activity after unbind.
    view2131756231.setOnClickListener(null);
    view2131756231 = null;
    view2131756228.setOnClickListener(null);
    view2131756228 = null;
    view2131756227.setOnClickListener(null);
    view2131756227 = null;
    view2131756251.setOnClickListener(null);
    view2131756251 = null;
    view2131756255.setOnClickListener(null);
    view2131756255 = null;

    // Clearing target last is what makes the check at the top reject a second call.
    this.target = null;
  }
}
