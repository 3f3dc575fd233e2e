/*
 * Binds RepairCommentActivity's question list, back and menu buttons, title, confirm button and
 * title image from a source view. Clicks on the back, menu and confirm buttons go to the
 * activity's onClick through one debouncing listener instance. unbind nulls the six fields,
 * detaches the three listeners through their saved views and clears the target; a second call
 * throws.
 */
package com.velranor.app.ui.weixiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class RepairCommentActivity_ViewBinding<T extends RepairCommentActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  private View view_btn_menu;

  private View view_btn_pingjia_ok;

  @UiThread
  public RepairCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_questionlist, "field 'recyclerView'", RecyclerView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_menu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btn_menu'", RelativeLayout.class);
    target.btnPingjiaOk = Utils.findRequiredViewAsType(source, R.id.btn_pingjia_ok, "field 'btnPingjiaOk'", Button.class);
    target.imgTitleType = Utils.findRequiredViewAsType(source, R.id.img_title_type, "field 'imgTitleType'", ImageView.class);
    // The three clickable views are copied into private fields so unbind can still reach them
    // after it nulls the target's fields.
    view_btn_back = target.btnBack;
    view_btn_menu = target.btn_menu;
    view_btn_pingjia_ok = target.btnPingjiaOk;
    // Because the listener is shared, onClick must branch on the view it receives. A click on any
    // of the three that arrives before clicks are re-enabled after a previous one is dropped.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back.setOnClickListener(onClick);
    view_btn_menu.setOnClickListener(onClick);
    view_btn_pingjia_ok.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.btnBack = null;
    target.tv_title = null;
    target.btn_menu = null;
    target.btnPingjiaOk = null;
    target.imgTitleType = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_btn_menu.setOnClickListener(null);
    view_btn_menu = null;
    view_btn_pingjia_ok.setOnClickListener(null);
    view_btn_pingjia_ok = null;

    this.target = null;
  }
}
