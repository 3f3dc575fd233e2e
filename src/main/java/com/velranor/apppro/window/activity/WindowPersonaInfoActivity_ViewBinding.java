/*
 * Binds the persona-info activity's layout views into the target's fields and routes clicks on ten
 * views to the target's single onClick(View). The constructor looks each view up in source, casts
 * it where the field needs a specific type, and wraps the click handler in a debouncing listener.
 * Each clicked view is also kept in a private field of this binder. unbind() reverses this: it
 * nulls the target's view fields, detaches each kept listener and finally clears target, so it can
 * run only once per binder.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

/**
 * T lets a subclass of WindowPersonaInfoActivity reuse this binder; the fields written here must
 * be visible from this package, because they are assigned directly.
 */
public class WindowPersonaInfoActivity_ViewBinding<T extends WindowPersonaInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as a sign that it has
   * already run.
   */
  protected T target;

  /**
   * Holds the phone TextView a second time, bound only for its click listener, so unbind() can
   * detach that listener.
   */
  private View viewInfoPhone;

  /**
   * This field and the eight like it keep each clickable view that also fills a target field, so
   * unbind() can still reach the view after the target's field has been nulled.
   */
  private View view2131756251;

  private View view2131756462;

  private View view2131756466;

  private View view2131756468;

  private View view2131756473;

  private View view2131756476;

  private View view2131756460;

  private View view2131756464;

  private View view2131756470;

  /**
   * Must run on the UI thread; a missing id or wrong view type throws from the Utils lookup and
   * leaves the target with only the fields assigned before that point.
   */
  @UiThread
  public WindowPersonaInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaCommonBackBtn' and method 'onClick'");
    // castView checks that the view already found is an ImageView, so the layout is not searched
    // again.
    target.timaCommonBackBtn = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaCommonBackBtn'", ImageView.class);
    view2131756251 = view;
    // Every listener calls the same target.onClick, so the activity must tell clicks apart by view
    // id; the debouncing wrapper drops a repeat click that arrives before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are looked up and cast in one call and are never stored in this
    // binder.
    target.timaCommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaCommonTitle'", TextView.class);
    target.timaPersonalHead = Utils.findRequiredViewAsType(source, R.id.tima_personal_head, "field 'timaPersonalHead'", ImageView.class);
    target.timaPersonalInfoName = Utils.findRequiredViewAsType(source, R.id.tima_personal_info_name, "field 'timaPersonalInfoName'", TextView.class);
    target.timaPersonalInfoSex = Utils.findRequiredViewAsType(source, R.id.tima_personal_info_sex, "field 'timaPersonalInfoSex'", TextView.class);
    target.timaPersonalInfoBirth = Utils.findRequiredViewAsType(source, R.id.tima_personal_info_birth, "field 'timaPersonalInfoBirth'", TextView.class);
    target.timaPersonalInfoPhone = Utils.findRequiredViewAsType(source, R.id.tima_personal_info_phone, "field 'timaPersonalInfoPhone'", TextView.class);
    target.timaPersonalInfoDriver = Utils.findRequiredViewAsType(source, R.id.tima_personal_info_driver, "field 'timaPersonalInfoDriver'", TextView.class);
    target.timaPersonalInfoAddress = Utils.findRequiredViewAsType(source, R.id.tima_personal_info_address, "field 'timaPersonalInfoAddress'", TextView.class);
    // The *_click views are kept as plain View, so any view type in the layout is accepted for
    // them.
    view = Utils.findRequiredView(source, R.id.tima_personal_info_name_click, "field 'timaPersonalInfoNameClick' and method 'onClick'");
    target.timaPersonalInfoNameClick = view;
    view2131756462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_personal_info_sex_click, "field 'timaPersonalInfoSexClick' and method 'onClick'");
    target.timaPersonalInfoSexClick = view;
    view2131756466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_personal_info_birth_click, "field 'timaPersonalInfoBirthClick' and method 'onClick'");
    target.timaPersonalInfoBirthClick = view;
    view2131756468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_personal_info_driver_click, "field 'timaPersonalInfoDriverClick' and method 'onClick'");
    target.timaPersonalInfoDriverClick = view;
    view2131756473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_personal_info_address_click, "field 'timaPersonalInfoAddressClick' and method 'onClick'");
    target.timaPersonalInfoAddressClick = view;
    view2131756476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_personal_head_btn, "field 'timaPersonalHeadBtn' and method 'onClick'");
    target.timaPersonalHeadBtn = view;
    view2131756460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The action bar is bound as a plain View and gets no listener.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    view = Utils.findRequiredView(source, R.id.layout_nickname, "field 'layoutNickName' and method 'onClick'");
    target.layoutNickName = Utils.castView(view, R.id.layout_nickname, "field 'layoutNickName'", LinearLayout.class);
    view2131756464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_flag, "field 'layoutFlag' and method 'onClick'");
    target.layoutFlag = Utils.castView(view, R.id.layout_flag, "field 'layoutFlag'", LinearLayout.class);
    view2131756470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'txtNickName'", TextView.class);
    target.txtFlag = Utils.findRequiredViewAsType(source, R.id.txt_flag, "field 'txtFlag'", TextView.class);
    // tima_personal_info_phone is already bound to timaPersonalInfoPhone; this second lookup only
    // attaches a click, so a tap on the phone text reaches target.onClick with that TextView's id.
    view = Utils.findRequiredView(source, R.id.tima_personal_info_phone, "method 'onClick'");
    viewInfoPhone = view;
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
    // Throws on a second call because the last step of this method clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are cleared before the listeners, which is why the listeners are reached
    // through this binder's own view fields.
    target.timaCommonBackBtn = null;
    target.timaCommonTitle = null;
    target.timaPersonalHead = null;
    target.timaPersonalInfoName = null;
    target.timaPersonalInfoSex = null;
    target.timaPersonalInfoBirth = null;
    target.timaPersonalInfoPhone = null;
    target.timaPersonalInfoDriver = null;
    target.timaPersonalInfoAddress = null;
    target.timaPersonalInfoNameClick = null;
    target.timaPersonalInfoSexClick = null;
    target.timaPersonalInfoBirthClick = null;
    target.timaPersonalInfoDriverClick = null;
    target.timaPersonalInfoAddressClick = null;
    target.timaPersonalHeadBtn = null;
    target.timaCommonActionbar = null;
    target.layoutNickName = null;
    target.layoutFlag = null;
    target.txtNickName = null;
    target.txtFlag = null;

    // Each listener captures target, so a listener left on its view would keep the activity
    // reachable from the view tree after unbind.
    view2131756251.setOnClickListener(null);
    view2131756251 = null;
    view2131756462.setOnClickListener(null);
    view2131756462 = null;
    view2131756466.setOnClickListener(null);
    view2131756466 = null;
    view2131756468.setOnClickListener(null);
    view2131756468 = null;
    view2131756473.setOnClickListener(null);
    view2131756473 = null;
    view2131756476.setOnClickListener(null);
    view2131756476 = null;
    view2131756460.setOnClickListener(null);
    view2131756460 = null;
    view2131756464.setOnClickListener(null);
    view2131756464 = null;
    view2131756470.setOnClickListener(null);
    view2131756470 = null;

    // The phone view's target field was nulled with the others; only its listener is left to clear
    // here.
    viewInfoPhone.setOnClickListener(null);
    viewInfoPhone = null;
    // Cleared last so that a repeated unbind() hits the guard instead of a null view field.
    this.target = null;
  }
}
