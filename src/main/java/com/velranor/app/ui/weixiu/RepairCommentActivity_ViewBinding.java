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
import butterknife.internal.Utils;

import com.velranor.app.R;

public class RepairCommentActivity_ViewBinding<T extends RepairCommentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RepairCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_questionlist, "field 'recyclerView'", RecyclerView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_menu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btn_menu'", RelativeLayout.class);
    target.btnPingjiaOk = Utils.findRequiredViewAsType(source, R.id.btn_pingjia_ok, "field 'btnPingjiaOk'", Button.class);
    target.imgTitleType = Utils.findRequiredViewAsType(source, R.id.img_title_type, "field 'imgTitleType'", ImageView.class);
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

    this.target = null;
  }
}
