/*
 * Connects SchoolContentList's annotated fields to views in a given root view and forwards clicks
 * on the collapse area and the back button to its onClick. The constructor looks up each view by
 * id and casts it to the field's type. It wraps both click handlers in DebouncingOnClickListener
 * so that rapid repeated taps are collapsed. The two clickable views are kept in fields so unbind
 * can detach their listeners, then unbind nulls every bound field and the target; a second unbind
 * throws IllegalStateException.
 */
package com.velranor.app.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;
import com.velranor.app.views.XListView;

public class SchoolContentList_ViewBinding<T extends SchoolContentList> implements Unbinder {
  protected T target;

  private View view2131494686;

  private View view2131492997;

  @UiThread
  public SchoolContentList_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the layout
    // lacks the id, so a layout mismatch fails at bind time.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_school_content_listview, "field 'listView'", XListView.class);
    target.btnmenu2 = Utils.findRequiredViewAsType(source, R.id.btn_menu2, "field 'btnmenu2'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_shouqi, "field 'shouqi' and method 'onClick'");
    target.shouqi = Utils.castView(view, R.id.shop_shouqi, "field 'shouqi'", LinearLayout.class);
    view2131494686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back2, "method 'onClick'");
    view2131492997 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.btnmenu2 = null;
    target.tv_title = null;
    target.shouqi = null;

    view2131494686.setOnClickListener(null);
    view2131494686 = null;
    view2131492997.setOnClickListener(null);
    view2131492997 = null;

    this.target = null;
  }
}
