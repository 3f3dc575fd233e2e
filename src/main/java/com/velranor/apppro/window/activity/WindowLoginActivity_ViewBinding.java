/*
 * Wires the login screen's views into the fields of a WindowLoginActivity and routes taps on six
 * of them to that activity's onClick(View). The constructor looks up each view under the given
 * source root and stores it on the target. It also keeps its own reference to each clickable view.
 * unbind reverses this once: it clears the target's fields, detaches every listener it attached
 * and drops the target, so a second call throws.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

/**
 * T lets any subclass of WindowLoginActivity be bound by the same code. The private view fields
 * below exist only so that unbind can reach the clickable views after the target's own fields have
 * been nulled.
 */
public class WindowLoginActivity_ViewBinding<T extends WindowLoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks this binding as spent.
   */
  protected T target;

  private View getvalidCode1View;

  private View phone1View;

  private View forgetps1View;

  private View loginBtnView;

  private View newuser1View;

  private View imgWeChatView;

  @UiThread
  public WindowLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.timaLoginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tima_login_phone_number, "field 'timaLoginPhoneNumber'", EditText.class);
    // Clickable views are fetched untyped first, so that one reference can be cast into the typed
    // target field and also kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.tima_login_getvalid_code_1, "field 'timaLoginGetvalidCode1' and method 'onClick'");
    target.timaLoginGetvalidCode1 = Utils.castView(view, R.id.tima_login_getvalid_code_1, "field 'timaLoginGetvalidCode1'", TextView.class);
    getvalidCode1View = view;
    // Each listener captures the final target parameter, so the view keeps the activity reachable
    // until unbind detaches it. The debouncing base class drops a repeat tap that arrives before
    // its pending re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views feed this one handler, which gets the tapped view and has to
        // tell them apart itself, for example by id.
        target.onClick(p0);
      }
    });
    target.timaLoginPhoneController1 = Utils.findRequiredViewAsType(source, R.id.tima_login_phone_controller_1, "field 'timaLoginPhoneController1'", CardView.class);
    target.timaLoginEnterValidCode = Utils.findRequiredViewAsType(source, R.id.tima_login_enter_valid_code, "field 'timaLoginEnterValidCode'", EditText.class);
    target.timaLoginPhoneController2 = Utils.findRequiredViewAsType(source, R.id.tima_login_phone_controller_2, "field 'timaLoginPhoneController2'", CardView.class);
    target.timaLoginPsEdNumber = Utils.findRequiredViewAsType(source, R.id.tima_login_ps_ed_number, "field 'timaLoginPsEdNumber'", EditText.class);
    target.timaLoginPsController1 = Utils.findRequiredViewAsType(source, R.id.tima_login_ps_controller_1, "field 'timaLoginPsController1'", CardView.class);
    target.timaLoginPsEdEnterps = Utils.findRequiredViewAsType(source, R.id.tima_login_ps_ed_enterps, "field 'timaLoginPsEdEnterps'", EditText.class);
    target.timaLoginPsShowhideps1 = Utils.findRequiredViewAsType(source, R.id.tima_login_ps_showhideps_1, "field 'timaLoginPsShowhideps1'", CheckBox.class);
    target.timaLoginPsController2 = Utils.findRequiredViewAsType(source, R.id.tima_login_ps_controller_2, "field 'timaLoginPsController2'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tima_login_phone_1, "field 'timaLoginPhone1' and method 'onClick'");
    target.timaLoginPhone1 = Utils.castView(view, R.id.tima_login_phone_1, "field 'timaLoginPhone1'", TextView.class);
    phone1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_login_forgetps_1, "field 'timaLoginForgetps1' and method 'onClick'");
    target.timaLoginForgetps1 = Utils.castView(view, R.id.tima_login_forgetps_1, "field 'timaLoginForgetps1'", TextView.class);
    forgetps1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_login_login_btn, "field 'timaLoginLoginBtn' and method 'onClick'");
    target.timaLoginLoginBtn = Utils.castView(view, R.id.tima_login_login_btn, "field 'timaLoginLoginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_login_newuser_1, "field 'timaLoginNewuser1' and method 'onClick'");
    target.timaLoginNewuser1 = Utils.castView(view, R.id.tima_login_newuser_1, "field 'timaLoginNewuser1'", TextView.class);
    newuser1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are looked up without a class argument, so any view type is accepted and no cast
    // is checked.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    target.thirdLoginNotice = Utils.findRequiredView(source, R.id.third_login_notice, "field 'thirdLoginNotice'");
    view = Utils.findRequiredView(source, R.id.img_wechat, "field 'imgWeChat' and method 'onClick'");
    target.imgWeChat = Utils.castView(view, R.id.img_wechat, "field 'imgWeChat'", ImageView.class);
    imgWeChatView = view;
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
    // A repeat call stops here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaLoginPhoneNumber = null;
    target.timaLoginGetvalidCode1 = null;
    target.timaLoginPhoneController1 = null;
    target.timaLoginEnterValidCode = null;
    target.timaLoginPhoneController2 = null;
    target.timaLoginPsEdNumber = null;
    target.timaLoginPsController1 = null;
    target.timaLoginPsEdEnterps = null;
    target.timaLoginPsShowhideps1 = null;
    target.timaLoginPsController2 = null;
    target.timaLoginPhone1 = null;
    target.timaLoginForgetps1 = null;
    target.timaLoginLoginBtn = null;
    target.timaLoginNewuser1 = null;
    target.timaCommonActionbar = null;
    target.thirdLoginNotice = null;
    target.imgWeChat = null;

    // Detaching each listener releases the anonymous class that holds the target. The view
    // reference is then nulled so that this binding holds nothing either.
    getvalidCode1View.setOnClickListener(null);
    getvalidCode1View = null;
    phone1View.setOnClickListener(null);
    phone1View = null;
    forgetps1View.setOnClickListener(null);
    forgetps1View = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    newuser1View.setOnClickListener(null);
    newuser1View = null;
    imgWeChatView.setOnClickListener(null);
    imgWeChatView = null;

    // Cleared last, so the check above trips only after every field and listener has already been
    // released.
    this.target = null;
  }
}
