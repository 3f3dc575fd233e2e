/*
 * Attaches RepairDetailsActivity's annotated fields to views found by id in a source view, and
 * routes clicks on the back button, the hotline text and the incomplete-repair row to the
 * activity's onClick. Each lookup is required, so a missing view, or one of the wrong class,
 * throws during construction. The three clickable views are kept in fields so that unbind can
 * detach their listeners after clearing every bound field. unbind may run only once.
 */
package com.velranor.app.ui.weixiu;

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

/*************************************************************************
* 类名:        RepairDetailsActivity_ViewBinding
************************************************************************/
public class RepairDetailsActivity_ViewBinding<T extends RepairDetailsActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Keeps the back button so unbind can remove its listener; the next two fields do the same for
   * the hotline text and the incomplete row.
   */
  private View view2131492996;

  private View view2131495795;

  private View view2131494570;

  @UiThread
  public RepairDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and uses the description string in its
    // message; castView then checks the class before the assignment.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
    view2131492996 = view;
    // The debouncing listener drops repeat clicks that arrive while one is being handled and
    // forwards the rest to onClick with the clicked view, whose id onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvGongdan = Utils.findRequiredViewAsType(source, R.id.tv_gongdan, "field 'tvGongdan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tv_tel' and method 'onClick'");
    target.tv_tel = Utils.castView(view, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    view2131495795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRuchangtime = Utils.findRequiredViewAsType(source, R.id.tv_ruchangtime, "field 'tvRuchangtime'", TextView.class);
    target.tvLicheng = Utils.findRequiredViewAsType(source, R.id.tv_licheng, "field 'tvLicheng'", TextView.class);
    target.tvRukudian = Utils.findRequiredViewAsType(source, R.id.tv_rukudian, "field 'tvRukudian'", TextView.class);
    target.tvOktime = Utils.findRequiredViewAsType(source, R.id.tv_oktime, "field 'tvOktime'", TextView.class);
    target.tvWeixiuType = Utils.findRequiredViewAsType(source, R.id.tv_weixiuType, "field 'tvWeixiuType'", TextView.class);
    target.tvXinxi = Utils.findRequiredViewAsType(source, R.id.tv_xinxi, "field 'tvXinxi'", TextView.class);
    target.tvMingxi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvYingshou = Utils.findRequiredViewAsType(source, R.id.tv_yingshou, "field 'tvYingshou'", TextView.class);
    target.tvShishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tvShishou'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlv_incomplete, "field 'rlvIncomplete' and method 'onClick'");
    target.rlvIncomplete = Utils.castView(view, R.id.rlv_incomplete, "field 'rlvIncomplete'", RelativeLayout.class);
    view2131494570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGuwen = Utils.findRequiredViewAsType(source, R.id.tv_guwen, "field 'tvGuwen'", TextView.class);
    target.tv_money_yingshou = Utils.findRequiredViewAsType(source, R.id.tv_money_yingshou, "field 'tv_money_yingshou'", TextView.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", ImageView.class);
    target.lv_next = Utils.findRequiredViewAsType(source, R.id.lv_next, "field 'lv_next'", LinearLayout.class);
    target.lv_ysmoney = Utils.findRequiredViewAsType(source, R.id.lv_ysmoney, "field 'lv_ysmoney'", LinearLayout.class);
    target.lv_shijimoney = Utils.findRequiredViewAsType(source, R.id.lv_shijimoney, "field 'lv_shijimoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.tv_title = null;
    target.tvGongdan = null;
    target.tv_tel = null;
    target.tvRuchangtime = null;
    target.tvLicheng = null;
    target.tvRukudian = null;
    target.tvOktime = null;
    target.tvWeixiuType = null;
    target.tvXinxi = null;
    target.tvMingxi = null;
    target.tvNext = null;
    target.tvYingshou = null;
    target.tvShishou = null;
    target.tv_state = null;
    target.rlvIncomplete = null;
    target.tvGuwen = null;
    target.tv_money_yingshou = null;
    target.img_state = null;
    target.lv_next = null;
    target.lv_ysmoney = null;
    target.lv_shijimoney = null;

    // Removing the listeners drops the anonymous listeners' references to target, so the views no
    // longer keep the activity reachable.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131495795.setOnClickListener(null);
    view2131495795 = null;
    view2131494570.setOnClickListener(null);
    view2131494570 = null;

    // Cleared last, which arms the check at the top for any later call.
    this.target = null;
  }
}
