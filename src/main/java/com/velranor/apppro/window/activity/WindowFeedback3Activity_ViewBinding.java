/*
 * Binds the feedback screen's views into a WindowFeedback3Activity and later releases them. The
 * constructor finds each required view under the source view, casts it to its field's type where
 * one is given, and stores it on the target. The back icon also gets a debounced listener that
 * calls the target's no-argument onClick. unbind() undoes all of this: it clears each bound field,
 * detaches the listener and drops the target, so it belongs after the constructor and runs once.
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

public class WindowFeedback3Activity_ViewBinding<T extends WindowFeedback3Activity> implements Unbinder {
  /**
   * unbind() sets this to null, and a null value means the bindings are already cleared.
   */
  protected T target;

  /**
   * Kept so unbind() can still reach the back icon and remove its listener after the target's own
   * field has been nulled.
   */
  private View timaNewcommonBackView;

  @UiThread
  public WindowFeedback3Activity_ViewBinding(final T target, View source) {
    this.target = target;

    target.timaFeedback3Textback = Utils.findRequiredViewAsType(source, R.id.tima_feedback3_textback, "field 'timaFeedback3Textback'", TextView.class);
    target.timaFeedback3Comtime = Utils.findRequiredViewAsType(source, R.id.tima_feedback3_comtime, "field 'timaFeedback3Comtime'", TextView.class);
    // Stored as a plain View, so no type check is made for this ID.
    target.timaFeedback3Existview1 = Utils.findRequiredView(source, R.id.tima_feedback3_existview1, "field 'timaFeedback3Existview1'");
    target.timaFeedback3Textreback = Utils.findRequiredViewAsType(source, R.id.tima_feedback3_textreback, "field 'timaFeedback3Textreback'", TextView.class);
    target.timaFeedback3Existview2 = Utils.findRequiredViewAsType(source, R.id.tima_feedback3_existview2, "field 'timaFeedback3Existview2'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    timaNewcommonBackView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call ends here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaFeedback3Textback = null;
    target.timaFeedback3Comtime = null;
    target.timaFeedback3Existview1 = null;
    target.timaFeedback3Textreback = null;
    target.timaFeedback3Existview2 = null;
    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaCommonActionbar = null;

    timaNewcommonBackView.setOnClickListener(null);
    timaNewcommonBackView = null;

    this.target = null;
  }
}
