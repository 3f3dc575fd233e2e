/*
 * Connects RegistrationActivity's annotated fields and its onClick handler to views found in the
 * given source view, and undoes that in unbind. Each lookup throws if the view is missing or of
 * the wrong type, naming the field in the message.
 */
package com.velranor.app.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class RegistrationActivity_ViewBinding<T extends RegistrationActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the target's fields; set to null once unbind has run.
   */
  protected T target;

  /**
   * Holds the back button view so unbind can remove its click listener.
   */
  private View view2131492997;

  /**
   * Holds the OK button view so unbind can remove its click listener.
   */
  private View view2131493049;

  @UiThread
  public RegistrationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back2, "field 'btnBack'", RelativeLayout.class);
    view2131492997 = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, then
    // forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view2131493049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvParent = Utils.findRequiredViewAsType(source, R.id.lv_parent, "field 'lvParent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle'", TextView.class);
    target.btn_menu2 = Utils.findRequiredViewAsType(source, R.id.btn_menu2, "field 'btn_menu2'", RelativeLayout.class);
    target.textView_title = Utils.findRequiredViewAsType(source, R.id.registration_title, "field 'textView_title'", TextView.class);
    target.textView_dianming = Utils.findRequiredViewAsType(source, R.id.registration_dianming, "field 'textView_dianming'", TextView.class);
    target.textView_time = Utils.findRequiredViewAsType(source, R.id.registration_time, "field 'textView_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack= null;
    target.btn_ok= null;
    target.lvParent= null;
    target.tvTitle= null;
    target.btn_menu2= null;
    target.textView_title= null;
    target.textView_dianming= null;
    target.textView_time = null;

    // Listeners are removed from the stored views, which stay reachable here after the target
    // fields are cleared.
    view2131492997.setOnClickListener(null);
    view2131492997= null;
    view2131493049.setOnClickListener(null);
    view2131493049= null;

    this.target = null;
  }
}
