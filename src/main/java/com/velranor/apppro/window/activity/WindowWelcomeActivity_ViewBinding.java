/*
 * Binds the welcome screen's image, countdown text view, button and frame from source into the
 * activity's fields. Clicks on the image and the button go to the activity's onClick(View), which
 * passes the view id on. unbind nulls the four fields, removes both listeners and clears target,
 * so a second call throws IllegalStateException.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowWelcomeActivity_ViewBinding<T extends WindowWelcomeActivity> implements Unbinder {
  protected T target;
  private View welcomeImageView;
  private View welcomBtnView;
  
  @UiThread
  public WindowWelcomeActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // Looked up with findRequiredView first, so the same View can be both cast into the field and
    // given a listener.
    View view = Utils.findRequiredView(source, R.id.tima_welcome_image, "field 'timaWelcomeImage' and method 'onClick'");
    target.timaWelcomeImage = Utils.castView(view, R.id.tima_welcome_image, "field 'timaWelcomeImage'", ImageView.class);
    welcomeImageView = view;
    // The activity's onClick does nothing until its presenter exists, so early taps on this view
    // have no effect.
    view.setOnClickListener(new DebouncingOnClickListener(){

      @SuppressWarnings({"unchecked", "UnusedParameters"})
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.timaWelcomTime = Utils.findRequiredViewAsType(source, R.id.tima_welcom_time, "field 'timaWelcomTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_welcom_btn, "field 'timaWelcomBtn' and method 'onClick'");
    target.timaWelcomBtn = Utils.castView(view, R.id.tima_welcom_btn, "field 'timaWelcomBtn'", TextView.class);
    welcomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){

      @SuppressWarnings({"unchecked", "UnusedParameters"})
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Bound without a click handler, so unbind has no listener to remove for it.
    target.timaWelcomHaveAd = Utils.findRequiredViewAsType(source, R.id.tima_welcom_have_ad, "field 'timaWelcomHaveAd'", FrameLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.timaWelcomeImage = null;
    target.timaWelcomTime = null;
    target.timaWelcomBtn = null;
    target.timaWelcomHaveAd = null;

    welcomeImageView.setOnClickListener(null);
    welcomeImageView = null;
    welcomBtnView.setOnClickListener(null);
    welcomBtnView = null;

    // Cleared last, so a repeated unbind throws at the null check.
    this.target = null;
  }
}
