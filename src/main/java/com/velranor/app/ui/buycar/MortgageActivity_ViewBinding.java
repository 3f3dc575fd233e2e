package com.velranor.app.ui.buycar;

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

/**
 * Fills five fields of MortgageActivity from views under source: the content layout, the
 * SlideSwitch, the bank and prompt texts and the back button. Taps on the back button and on
 * btn_ok go to the activity's onClick through one shared debouncing listener. The lv_content view
 * lands in the lv_content_zhu field. unbind clears the fields and both listeners, then the target.
 */
public class MortgageActivity_ViewBinding<T extends MortgageActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  private View view2131493049;

  @UiThread
  public MortgageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.lv_content_zhu = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content_zhu'", LinearLayout.class);
    // The layout must declare a SlideSwitch at this id, or the typed lookup throws. The switch's
    // own toggling is separate from the onClick routed below.
    target.slideswitch = Utils.findRequiredViewAsType(source, R.id.slideswitch, "field 'slideswitch'", SlideSwitch.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view_btn_back = target.btnBack;
    // btn_ok has no field on the activity. view2131493049 is the only reference to it, kept so
    // unbind can detach its listener.
    view2131493049 = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back.setOnClickListener(onClick);
    // Both views share one listener, so onClick must branch on the view id to tell back from OK.
    view2131493049.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_content_zhu = null;
    target.slideswitch = null;
    target.tvBank = null;
    target.tvPrompt = null;
    target.btnBack = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view2131493049.setOnClickListener(null);
    view2131493049 = null;

    this.target = null;
  }
}
