/*
 * Binds the main activity's bottom-bar views and clicks, in the manner of Butter Knife. The
 * constructor looks up each image, text and layout view in the source view and stores it in the
 * matching field of the target. It gives each of the four layout views a debouncing click
 * listener, and all four call the same target.onClick method. unbind reverses this work. It must
 * run at most once after construction, because a second call throws.
 */
package com.velranor.app.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

/**
 * The type parameter allows a subclass of the activity as the target. The unbind method only
 * clears the fields that this class assigned.
 */
public class GalnoVexMainActivity_ViewBinding<T extends GalnoVexMainActivity> implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from this view; the same applies to the
   * three fields below.
   */
  private View homeLayoutView;

  private View messageLayoutView;

  private View noticeLayoutView;

  private View settingLayoutView;

  @UiThread
  public GalnoVexMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once with the quoted field name if the id is missing or the
    // view has another type.
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.homeText = Utils.findRequiredViewAsType(source, R.id.home_text, "field 'homeText'", TextView.class);
    // The view is looked up once and used three ways: cast into the field, saved for unbind, and
    // given a listener.
    View view = Utils.findRequiredView(source, R.id.home_layout, "field 'homeLayout' and method 'onClick'");
    target.homeLayout = Utils.castView(view, R.id.home_layout, "field 'homeLayout'", RelativeLayout.class);
    homeLayoutView = view;
    // Debouncing drops a click that comes too soon after the previous one, so a quick double tap
    // triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four layouts share this handler, so onClick must tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    target.messageImage = Utils.findRequiredViewAsType(source, R.id.message_image, "field 'messageImage'", ImageView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", TextView.class);
    target.tvwMsgTip = Utils.findRequiredViewAsType(source, R.id.tvw_msgTip, "field 'tvwMsgTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message_layout, "field 'messageLayout' and method 'onClick'");
    target.messageLayout = Utils.castView(view, R.id.message_layout, "field 'messageLayout'", RelativeLayout.class);
    messageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noticeImage = Utils.findRequiredViewAsType(source, R.id.notice_image, "field 'noticeImage'", ImageView.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notice_layout, "field 'noticeLayout' and method 'onClick'");
    target.noticeLayout = Utils.castView(view, R.id.notice_layout, "field 'noticeLayout'", RelativeLayout.class);
    noticeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.settingImage = Utils.findRequiredViewAsType(source, R.id.setting_image, "field 'settingImage'", ImageView.class);
    target.settingText = Utils.findRequiredViewAsType(source, R.id.setting_text, "field 'settingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_layout, "field 'settingLayout' and method 'onClick'");
    target.settingLayout = Utils.castView(view, R.id.setting_layout, "field 'settingLayout'", RelativeLayout.class);
    settingLayoutView = view;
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
    // Guards against a second unbind, because the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeImage = null;
    target.homeText = null;
    target.homeLayout = null;
    target.messageImage = null;
    target.messageText = null;
    target.tvwMsgTip = null;
    target.messageLayout = null;
    target.noticeImage = null;
    target.noticeText = null;
    target.noticeLayout = null;
    target.settingImage = null;
    target.settingText = null;
    target.settingLayout = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes, which capture the target.
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    messageLayoutView.setOnClickListener(null);
    messageLayoutView = null;
    noticeLayoutView.setOnClickListener(null);
    noticeLayoutView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;

    // Cleared last, so the null check above works on any later call.
    this.target = null;
  }
}
