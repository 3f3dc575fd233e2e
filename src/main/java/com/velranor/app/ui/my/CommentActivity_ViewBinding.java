/*
 * Binds views from a source layout into a CommentActivity's fields and routes clicks on the back
 * and confirm buttons to the target's onClick. The constructor looks up every view and attaches
 * two click listeners. unbind reverses that by clearing the fields and detaching the listeners.
 * unbind can run only once: it clears target, and a second call throws.
 */
package com.velranor.app.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;
import com.velranor.app.views.MyRatingBar;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button view so unbind can detach its click listener.
   */
  private View view2131492996;

  /**
   * Holds the confirm button view for the same listener removal in unbind.
   */
  private View view2131493055;

  @UiThread
  public CommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout without this view fails
    // at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // Butter Knife's debouncing listener collapses rapid repeated taps, so onClick runs once per
    // burst instead of once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xingFwty = Utils.findRequiredViewAsType(source, R.id.xing_fwty, "field 'xingFwty'", MyRatingBar.class);
    target.xingClzt = Utils.findRequiredViewAsType(source, R.id.xing_clzt, "field 'xingClzt'", MyRatingBar.class);
    target.xingZyd = Utils.findRequiredViewAsType(source, R.id.xing_zyd, "field 'xingZyd'", MyRatingBar.class);
    target.xingFwtd = Utils.findRequiredViewAsType(source, R.id.xing_fwtd, "field 'xingFwtd'", MyRatingBar.class);
    target.edtYijian = Utils.findRequiredViewAsType(source, R.id.edt_yijian, "field 'edtYijian'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pingjia_ok, "field 'btnPingjiaOk' and method 'onClick'");
    target.btnPingjiaOk = Utils.castView(view, R.id.btn_pingjia_ok, "field 'btnPingjiaOk'", Button.class);
    view2131493055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txtGqview = Utils.findRequiredViewAsType(source, R.id.txt_gqview, "field 'txtGqview'", TextView.class);
    // The field name and the view id differ: this field is filled from the view with id
    // tv_mytestcar_pinpai1.
    target.tv_mytestcar_pinpai = Utils.findRequiredViewAsType(source, R.id.tv_mytestcar_pinpai1, "field 'tv_mytestcar_pinpai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so this guard makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.xingFwty = null;
    target.xingClzt = null;
    target.xingZyd = null;
    target.xingFwtd = null;
    target.edtYijian = null;
    target.btnPingjiaOk = null;
    target.tvTitle = null;
    target.txtGqview = null;
    target.tv_mytestcar_pinpai = null;

    // The listeners are removed before the references are dropped, so the views stop holding
    // anonymous listeners that reference the activity.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493055.setOnClickListener(null);
    view2131493055 = null;

    // Clearing target last is what makes any later unbind call hit the guard above.
    this.target = null;
  }
}
