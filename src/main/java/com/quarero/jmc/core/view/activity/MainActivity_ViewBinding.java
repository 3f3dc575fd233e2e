/*
 * Binds MainActivity's view fields to views found in a source view and sends clicks on five of
 * those views to the activity's onViewClicked, then undoes all of it in unbind. The constructor
 * looks up each view by id, casts it to the field's type and stores it on the target. The five
 * clickable views are also kept in private fields so unbind can detach their listeners. unbind may
 * run only once after construction; a second call throws because target has been cleared.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.ObservableScrollView;
import com.quarero.jmc.core.widget.VpSwipeRefreshLayout;
import com.quarero.jmc.core.widget.springboard.MenuView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept, like the four fields below, only so unbind can remove the click listener from this view.
   */
  private View viewTitlebarMine;

  private View viewTitlebarTitle;

  private View viewTitlebarDiscover;

  private View viewLocationAddress;

  private View viewTitlebarMsg;

  /**
   * Each required lookup fails with an exception if the id is not present in source; the quoted
   * field and method names are used in that error message.
   */
  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, so it must be reassigned before each setOnClickListener
    // call.
    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.rl_main_title, "field 'mTitleView'", RelativeLayout.class);
    // The lookup and the cast are separate steps so the same View can be kept for listener cleanup
    // and also stored in the typed field.
    view = Utils.findRequiredView(source, R.id.iv_titlebar_mine, "field 'imgTimaTabbarCar' and method 'onViewClicked'");
    target.imgTimaTabbarCar = Utils.castView(view, R.id.iv_titlebar_mine, "field 'imgTimaTabbarCar'", ImageView.class);
    viewTitlebarMine = view;
    // The debouncing listener ignores a further click that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share one handler, so the activity has to tell them apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.imgTimaTabbarMsg = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_msg, "field 'imgTimaTabbarMsg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvSelectCarName' and method 'onViewClicked'");
    target.tvSelectCarName = Utils.castView(view, R.id.tv_titlebar_title, "field 'tvSelectCarName'", TextView.class);
    viewTitlebarTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titlebar_discover, "field 'imgTimaTabbarUser' and method 'onViewClicked'");
    target.imgTimaTabbarUser = Utils.castView(view, R.id.iv_titlebar_discover, "field 'imgTimaTabbarUser'", ImageView.class);
    viewTitlebarDiscover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpMainCarCase = Utils.findRequiredViewAsType(source, R.id.vp_main_car_case, "field 'vpMainCarCase'", ViewPager.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location_address, "field 'relLocationAddress' and method 'onViewClicked'");
    target.relLocationAddress = Utils.castView(view, R.id.ll_location_address, "field 'relLocationAddress'", RelativeLayout.class);
    viewLocationAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuView = Utils.findRequiredViewAsType(source, R.id.springboard, "field 'menuView'", MenuView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'mScrollView'", ObservableScrollView.class);
    target.mRlCarStatus = Utils.findRequiredViewAsType(source, R.id.rl_main_car_status, "field 'mRlCarStatus'", RelativeLayout.class);
    target.mScrollViewContent = Utils.findRequiredViewAsType(source, R.id.ll_scrollview_content, "field 'mScrollViewContent'", LinearLayout.class);
    target.mIvMsgState = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_msg_state, "field 'mIvMsgState'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeRefreshLayout'", VpSwipeRefreshLayout.class);
    // No field is bound for this view, only the click handler, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.rl_titlebar_msg, "method 'onViewClicked'");
    viewTitlebarMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the activity's references into the view tree.
    target.mTitleView = null;
    target.imgTimaTabbarCar = null;
    target.imgTimaTabbarMsg = null;
    target.tvSelectCarName = null;
    target.imgTimaTabbarUser = null;
    target.vpMainCarCase = null;
    target.tvLocationAddress = null;
    target.relLocationAddress = null;
    target.menuView = null;
    target.mScrollView = null;
    target.mRlCarStatus = null;
    target.mScrollViewContent = null;
    target.mIvMsgState = null;
    target.mSwipeRefreshLayout = null;

    // The anonymous listeners capture target, so they are detached before the fields are dropped;
    // otherwise the views would still reach the activity.
    viewTitlebarMine.setOnClickListener(null);
    viewTitlebarMine = null;
    viewTitlebarTitle.setOnClickListener(null);
    viewTitlebarTitle = null;
    viewTitlebarDiscover.setOnClickListener(null);
    viewTitlebarDiscover = null;
    viewLocationAddress.setOnClickListener(null);
    viewLocationAddress = null;
    viewTitlebarMsg.setOnClickListener(null);
    viewTitlebarMsg = null;

    // Cleared last; this null is the marker that the check above tests.
    this.target = null;
  }
}
