/*
 * Connects ChangeThemeActivity's annotated fields to views found under a source view, and routes
 * its four clickable views to target.onClick. The constructor looks up each required view by id
 * and casts it to the field's type. For the clickable ones it also keeps the view in a field of
 * its own and attaches a DebouncingOnClickListener. unbind nulls the target's fields, removes
 * those listeners and drops every reference. A second call throws IllegalStateException.
 */
package com.velranor.app.ui.set;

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

public class ChangeThemeActivity_ViewBinding<T extends ChangeThemeActivity> implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * The four view fields keep the clickable views so unbind can detach their listeners after the
   * target's own fields are nulled.
   */
  private View view2131492996;

  private View view2131493014;

  private View view2131493010;

  private View view2131493012;

  @UiThread
  public ChangeThemeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method. It is used in the error raised when
    // the id is missing from the source.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot call change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are looked up and cast in one step, so no extra reference is
    // kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYoung = Utils.findRequiredViewAsType(source, R.id.tv_young, "field 'tvYoung'", TextView.class);
    target.tvCommerce = Utils.findRequiredViewAsType(source, R.id.tv_commerce, "field 'tvCommerce'", TextView.class);
    target.tvTechnology = Utils.findRequiredViewAsType(source, R.id.tv_technology, "field 'tvTechnology'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_changetheme_young1, "field 'btnChangethemeYoung1' and method 'onClick'");
    target.btnChangethemeYoung1 = Utils.castView(view, R.id.btn_changetheme_young1, "field 'btnChangethemeYoung1'", LinearLayout.class);
    view2131493014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_changetheme_commerce1, "field 'btnChangethemeCommerce1' and method 'onClick'");
    target.btnChangethemeCommerce1 = Utils.castView(view, R.id.btn_changetheme_commerce1, "field 'btnChangethemeCommerce1'", LinearLayout.class);
    view2131493010 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_changetheme_technology1, "field 'btnChangethemeTechnology1' and method 'onClick'");
    target.btnChangethemeTechnology1 = Utils.castView(view, R.id.btn_changetheme_technology1, "field 'btnChangethemeTechnology1'", LinearLayout.class);
    view2131493012 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgChangethemeYoung1 = Utils.findRequiredViewAsType(source, R.id.img_changetheme_young1, "field 'imgChangethemeYoung1'", ImageView.class);
    target.imgChangethemeCommerce1 = Utils.findRequiredViewAsType(source, R.id.img_changetheme_commerce1, "field 'imgChangethemeCommerce1'", ImageView.class);
    target.imgChangethemeTechnology1 = Utils.findRequiredViewAsType(source, R.id.img_changetheme_technology1, "field 'imgChangethemeTechnology1'", ImageView.class);
    target.viewYoung = Utils.findRequiredViewAsType(source, R.id.view_young, "field 'viewYoung'", LinearLayout.class);
    target.viewCommerce = Utils.findRequiredViewAsType(source, R.id.view_commerce, "field 'viewCommerce'", LinearLayout.class);
    target.viewTechnology = Utils.findRequiredViewAsType(source, R.id.view_technology, "field 'viewTechnology'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the listener removal below would otherwise
    // dereference null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.tvYoung = null;
    target.tvCommerce = null;
    target.tvTechnology = null;
    target.btnChangethemeYoung1 = null;
    target.btnChangethemeCommerce1 = null;
    target.btnChangethemeTechnology1 = null;
    target.imgChangethemeYoung1 = null;
    target.imgChangethemeCommerce1 = null;
    target.imgChangethemeTechnology1 = null;
    target.viewYoung = null;
    target.viewCommerce = null;
    target.viewTechnology = null;

    // The listeners are detached through the saved references, since the target's fields were
    // already nulled above.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493014.setOnClickListener(null);
    view2131493014 = null;
    view2131493010.setOnClickListener(null);
    view2131493010 = null;
    view2131493012.setOnClickListener(null);
    view2131493012 = null;

    // Clearing target makes any later unbind call fail fast at the guard above.
    this.target = null;
  }
}
