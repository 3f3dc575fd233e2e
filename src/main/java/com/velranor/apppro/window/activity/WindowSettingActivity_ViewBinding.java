/*
 * Connects a settings screen's layout to its activity. The constructor looks up each view by
 * resource id inside the given root, checks its type, stores it in the activity's fields and
 * routes clicks on the tappable rows to the activity's single onClick. Besides the activity
 * fields, it keeps its own reference to every view that got a listener, so unbind can detach those
 * listeners after the activity's fields are cleared. The constructor runs first, and unbind can
 * run only once; a second call throws.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * The type bound lets the constructor write straight into the activity's view fields and call its
 * onClick, so those members must be reachable from this package.
 */
public class WindowSettingActivity_ViewBinding<T extends WindowSettingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  protected T target;

  /**
   * Private reference to the back button, kept apart from the activity field so its listener can
   * still be removed in unbind after that field is nulled.
   */
  private View timaNewcommonBackView;

  private View timaSettingEmergencyContactView;

  private View timaSettingHotDotBtnView;

  private View timaSettingEngineStartTimeBtnView;

  private View timaSettingExpsView;

  private View timaSettingPinmanageBtnView;

  private View timaSettingRecommendBtnView;

  private View timaSettingPersonalView;

  private View timaSettingFlashView;

  private View timaSettingAboutView;

  private View timaSettingFeedbackView;

  private View timaSettingThirdPartView;

  private View timaSettingLogoutView;

  private View timaSettingSwitchbtnView;

  private View timaSettingCancleView;

  /**
   * The activity has no field for this row, so this is the only handle for removing its click
   * listener.
   */
  private View timaSettingUserView;

  /**
   * Must run on the main thread with a root that already contains every id below; findRequiredView
   * throws IllegalStateException using the description string when an id is absent.
   */
  @UiThread
  public WindowSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view to hold the untyped lookup result between the find, the typed
    // store and the listener attachment.
    View view;
    // Clickable views are found untyped first so the same instance can be cast for the field and
    // also kept as a plain View for listener removal.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    // castView fails with the same description if the view is not an ImageView, so a layout type
    // change shows up at bind time rather than on first use.
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    timaNewcommonBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click's re-enable post
    // is still pending, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick, which receives the tapped view and
        // has to tell the rows apart by its id.
        target.onClick(p0);
      }
    });
    // Display-only views use the one-step typed lookup and get no listener.
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    // This switch view is only stored; the tappable control is tima_setting_switchbtn, bound
    // further down.
    target.timaSettingSwitch = Utils.findRequiredViewAsType(source, R.id.tima_setting_switch, "field 'timaSettingSwitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tima_setting_emergency_contact, "field 'timaSettingEmergencyContact' and method 'onClick'");
    // Rows are cast to PercentLinearLayout, so the layout must declare them with that class or
    // binding fails.
    target.timaSettingEmergencyContact = Utils.castView(view, R.id.tima_setting_emergency_contact, "field 'timaSettingEmergencyContact'", PercentLinearLayout.class);
    timaSettingEmergencyContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaSettingHotDotStr = Utils.findRequiredViewAsType(source, R.id.tima_setting_hot_dot_str, "field 'timaSettingHotDotStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_setting_hot_dot_btn, "field 'timaSettingHotDotBtn' and method 'onClick'");
    target.timaSettingHotDotBtn = Utils.castView(view, R.id.tima_setting_hot_dot_btn, "field 'timaSettingHotDotBtn'", PercentLinearLayout.class);
    timaSettingHotDotBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaSettingEngineStartTime = Utils.findRequiredViewAsType(source, R.id.tima_setting_engine_start_time, "field 'timaSettingEngineStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_setting_engine_start_time_btn, "field 'timaSettingEngineStartTimeBtn' and method 'onClick'");
    target.timaSettingEngineStartTimeBtn = Utils.castView(view, R.id.tima_setting_engine_start_time_btn, "field 'timaSettingEngineStartTimeBtn'", PercentLinearLayout.class);
    timaSettingEngineStartTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_setting_exps, "field 'timaSettingExps' and method 'onClick'");
    target.timaSettingExps = Utils.castView(view, R.id.tima_setting_exps, "field 'timaSettingExps'", PercentLinearLayout.class);
    timaSettingExpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_setting_pinmanage_btn, "field 'timaSettingPinmanageBtn' and method 'onClick'");
    target.timaSettingPinmanageBtn = Utils.castView(view, R.id.tima_setting_pinmanage_btn, "field 'timaSettingPinmanageBtn'", PercentLinearLayout.class);
    timaSettingPinmanageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_setting_recommend_btn, "field 'timaSettingRecommendBtn' and method 'onClick'");
    target.timaSettingRecommendBtn = Utils.castView(view, R.id.tima_setting_recommend_btn, "field 'timaSettingRecommendBtn'", PercentLinearLayout.class);
    timaSettingRecommendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_setting_personal, "field 'timaSettingPersonal' and method 'onClick'");
    target.timaSettingPersonal = Utils.castView(view, R.id.tima_setting_personal, "field 'timaSettingPersonal'", PercentLinearLayout.class);
    timaSettingPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_setting_flash, "field 'timaSettingFlash' and method 'onClick'");
    target.timaSettingFlash = Utils.castView(view, R.id.tima_setting_flash, "field 'timaSettingFlash'", PercentLinearLayout.class);
    timaSettingFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text-only view between the clickable rows; it is stored but not tied to onClick.
    target.timaSettingOldversion = Utils.findRequiredViewAsType(source, R.id.tima_setting_oldversion, "field 'timaSettingOldversion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_setting_about, "field 'timaSettingAbout' and method 'onClick'");
    target.timaSettingAbout = Utils.castView(view, R.id.tima_setting_about, "field 'timaSettingAbout'", PercentLinearLayout.class);
    timaSettingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_setting_feedback, "field 'timaSettingFeedback' and method 'onClick'");
    target.timaSettingFeedback = Utils.castView(view, R.id.tima_setting_feedback, "field 'timaSettingFeedback'", PercentLinearLayout.class);
    timaSettingFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_setting_thirdpart, "field 'timaSettingThirdPart' and method 'onClick'");
    target.timaSettingThirdPart = Utils.castView(view, R.id.tima_setting_thirdpart, "field 'timaSettingThirdPart'", PercentLinearLayout.class);
    timaSettingThirdPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_setting_logout, "field 'timaSettingLogout' and method 'onClick'");
    target.timaSettingLogout = Utils.castView(view, R.id.tima_setting_logout, "field 'timaSettingLogout'", PercentLinearLayout.class);
    timaSettingLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_setting_switchbtn, "field 'timaSettingSwitchbtn' and method 'onClick'");
    target.timaSettingSwitchbtn = Utils.castView(view, R.id.tima_setting_switchbtn, "field 'timaSettingSwitchbtn'", PercentLinearLayout.class);
    timaSettingSwitchbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View with no cast, so any view class may carry this id.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    // The activity field keeps the underscore spelling tima_setting_cancle while the private
    // reference uses the camel-case form; both point at the same view.
    view = Utils.findRequiredView(source, R.id.tima_setting_cancle, "field 'tima_setting_cancle' and method 'onClick'");
    target.tima_setting_cancle = Utils.castView(view, R.id.tima_setting_cancle, "field 'tima_setting_cancle'", PercentLinearLayout.class);
    timaSettingCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because no activity field receives this view; a
    // missing id still throws.
    view = Utils.findRequiredView(source, R.id.tima_setting_user, "method 'onClick'");
    timaSettingUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper obliges an overriding subclass to call this version, otherwise the fields and
   * listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the null check and the field clears below work on one snapshot.
    T target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its hold on the views; the tima_setting_user row has no
    // field, so it is only handled in the listener pass below.
    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaSettingSwitch = null;
    target.timaSettingEmergencyContact = null;
    target.timaSettingHotDotStr = null;
    target.timaSettingHotDotBtn = null;
    target.timaSettingEngineStartTime = null;
    target.timaSettingEngineStartTimeBtn = null;
    target.timaSettingExps = null;
    target.timaSettingPinmanageBtn = null;
    target.timaSettingRecommendBtn = null;
    target.timaSettingPersonal = null;
    target.timaSettingFlash = null;
    target.timaSettingOldversion = null;
    target.timaSettingAbout = null;
    target.timaSettingFeedback = null;
    target.timaSettingThirdPart = null;
    target.timaSettingLogout = null;
    target.timaSettingSwitchbtn = null;
    target.timaCommonActionbar = null;
    target.tima_setting_cancle = null;

    // Listeners are removed through the private references because the activity fields were just
    // nulled; each anonymous listener holds the target, so leaving one attached keeps the activity
    // reachable from its view.
    timaNewcommonBackView.setOnClickListener(null);
    timaNewcommonBackView = null;
    timaSettingEmergencyContactView.setOnClickListener(null);
    timaSettingEmergencyContactView = null;
    timaSettingHotDotBtnView.setOnClickListener(null);
    timaSettingHotDotBtnView = null;
    timaSettingEngineStartTimeBtnView.setOnClickListener(null);
    timaSettingEngineStartTimeBtnView = null;
    timaSettingExpsView.setOnClickListener(null);
    timaSettingExpsView = null;
    timaSettingPinmanageBtnView.setOnClickListener(null);
    timaSettingPinmanageBtnView = null;
    timaSettingRecommendBtnView.setOnClickListener(null);
    timaSettingRecommendBtnView = null;
    timaSettingPersonalView.setOnClickListener(null);
    timaSettingPersonalView = null;
    timaSettingFlashView.setOnClickListener(null);
    timaSettingFlashView = null;
    timaSettingAboutView.setOnClickListener(null);
    timaSettingAboutView = null;
    timaSettingFeedbackView.setOnClickListener(null);
    timaSettingFeedbackView = null;
    timaSettingThirdPartView.setOnClickListener(null);
    timaSettingThirdPartView = null;
    timaSettingLogoutView.setOnClickListener(null);
    timaSettingLogoutView = null;
    timaSettingSwitchbtnView.setOnClickListener(null);
    timaSettingSwitchbtnView = null;
    timaSettingCancleView.setOnClickListener(null);
    timaSettingCancleView = null;
    timaSettingUserView.setOnClickListener(null);
    timaSettingUserView = null;

    // Cleared last so the check at the top rejects any later call.
    this.target = null;
  }
}
