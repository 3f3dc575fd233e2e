/*
 * Finds each view WindowMyInfoActivity2 uses inside the source view, stores most of them in the
 * activity's fields, and sends clicks on thirteen views to the activity's single onClick. Each
 * clickable view is also kept in a private field of this class. unbind clears the activity's
 * fields first and then needs those references to remove the listeners. The constructor must run
 * before unbind, and unbind may run only once, since it nulls target and throws when it finds
 * target already null.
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

import com.zhy.android.percent.support.PercentLinearLayout;
import com.velranor.apppro.R;

/**
 * Binds the views of WindowMyInfoActivity2 and sends their clicks to onClick.
 */
public class WindowMyInfoActivity2_ViewBinding<T extends WindowMyInfoActivity2> implements Unbinder {
  /**
   * Set by the constructor and cleared last by unbind; null here means the bindings are gone.
   */
  protected T target;

  private View viewTimaMyinfoBackbtn;

  private View viewTimaMyinfoSettingbtn;

  private View viewTimaMyinfoHeadicon;

  private View viewTimaMyinfoBottomBtn0;

  private View viewTimaMyinfoBottomBtn1;

  private View viewTimaMyinfoBottomBtn2;

  private View viewTimaMyinfoBottomBtn3;

  private View viewTimaMyinfoBottomBtn4;

  private View viewTimaMyinfoBottomBtn5;

  private View viewTimaMyinfoBottomBtn7;

  private View viewTimaMyinfoBottomBtn8;

  /**
   * Holds a view found only by the number 2131756329 as its id. No activity field is bound to it,
   * so this is the only reference used to remove its listener.
   */
  private View view2131756329;

  private View view2131756316;

  @UiThread
  public WindowMyInfoActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // timaCommonActionbar is bound as a plain View with no type check, and it gets no listener.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    // Each clickable view is looked up once, cast for the activity's field, kept here and given a
    // listener. The lookup throws IllegalStateException if the id is absent from source, and
    // castView throws it if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_backbtn, "field 'timaMyinfoBackbtn' and method 'onClick'");
    target.timaMyinfoBackbtn = Utils.castView(view, R.id.tima_myinfo_backbtn, "field 'timaMyinfoBackbtn'", ImageView.class);
    viewTimaMyinfoBackbtn = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes while an earlier click on
    // any such listener is still pending. So two quick taps, even on different views, reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the clicked view, so the activity must branch
        // on that view's id. The final target captured here keeps working after this.target is
        // cleared, until unbind removes the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_settingbtn, "field 'timaMyinfoSettingbtn' and method 'onClick'");
    target.timaMyinfoSettingbtn = Utils.castView(view, R.id.tima_myinfo_settingbtn, "field 'timaMyinfoSettingbtn'", ImageView.class);
    viewTimaMyinfoSettingbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_headicon, "field 'timaMyinfoHeadicon' and method 'onClick'");
    target.timaMyinfoHeadicon = Utils.castView(view, R.id.tima_myinfo_headicon, "field 'timaMyinfoHeadicon'", ImageView.class);
    viewTimaMyinfoHeadicon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name, phone number and car texts are display fields only and get no listener.
    target.timaMyinfoName = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_name, "field 'timaMyinfoName'", TextView.class);
    target.timaMyinfoPhonenumber = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_phonenumber, "field 'timaMyinfoPhonenumber'", TextView.class);
    // The field timaSuperInfoCar is bound to the view timanet_super_info_car.
    target.timaSuperInfoCar = Utils.findRequiredViewAsType(source, R.id.timanet_super_info_car, "field 'timaSuperInfoCar'", TextView.class);
    // The bottom entries are PercentLinearLayout containers, and the whole container takes the
    // click.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn0, "field 'timaMyinfoBottomBtn0' and method 'onClick'");
    target.timaMyinfoBottomBtn0 = Utils.castView(view, R.id.tima_myinfo_bottom_btn0, "field 'timaMyinfoBottomBtn0'", PercentLinearLayout.class);
    viewTimaMyinfoBottomBtn0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn1, "field 'timaMyinfoBottomBtn1' and method 'onClick'");
    target.timaMyinfoBottomBtn1 = Utils.castView(view, R.id.tima_myinfo_bottom_btn1, "field 'timaMyinfoBottomBtn1'", PercentLinearLayout.class);
    viewTimaMyinfoBottomBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn2, "field 'timaMyinfoBottomBtn2' and method 'onClick'");
    target.timaMyinfoBottomBtn2 = Utils.castView(view, R.id.tima_myinfo_bottom_btn2, "field 'timaMyinfoBottomBtn2'", PercentLinearLayout.class);
    viewTimaMyinfoBottomBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn3, "field 'timaMyinfoBottomBtn3' and method 'onClick'");
    target.timaMyinfoBottomBtn3 = Utils.castView(view, R.id.tima_myinfo_bottom_btn3, "field 'timaMyinfoBottomBtn3'", PercentLinearLayout.class);
    viewTimaMyinfoBottomBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn4, "field 'timaMyinfoBottomBtn4' and method 'onClick'");
    target.timaMyinfoBottomBtn4 = Utils.castView(view, R.id.tima_myinfo_bottom_btn4, "field 'timaMyinfoBottomBtn4'", PercentLinearLayout.class);
    viewTimaMyinfoBottomBtn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn5, "field 'timaMyinfoBottomBtn5' and method 'onClick'");
    target.timaMyinfoBottomBtn5 = Utils.castView(view, R.id.tima_myinfo_bottom_btn5, "field 'timaMyinfoBottomBtn5'", PercentLinearLayout.class);
    viewTimaMyinfoBottomBtn5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // timaMyinfoBottomBtn6 is bound as a field only, with no listener. unbind clears the field but
    // has no listener of it to remove.
    target.timaMyinfoBottomBtn6 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_bottom_btn6, "field 'timaMyinfoBottomBtn6'", PercentLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn7, "field 'timaMyinfoBottomBtn7' and method 'onClick'");
    target.timaMyinfoBottomBtn7 = Utils.castView(view, R.id.tima_myinfo_bottom_btn7, "field 'timaMyinfoBottomBtn7'", PercentLinearLayout.class);
    viewTimaMyinfoBottomBtn7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn8, "field 'timaMyinfoBottomBtn8' and method 'onClick'");
    target.timaMyinfoBottomBtn8 = Utils.castView(view, R.id.tima_myinfo_bottom_btn8, "field 'timaMyinfoBottomBtn8'", PercentLinearLayout.class);
    viewTimaMyinfoBottomBtn8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last two views are found by number and wired to onClick without an activity field; the
    // lookup message names only the method.
    view = Utils.findRequiredView(source, 2131756329, "method 'onClick'");
    view2131756329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131756316, "method 'onClick'");
    view2131756316 = view;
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
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity drop its views. This does not touch the listeners,
    // which are removed below through this class's own references.
    target.timaCommonActionbar = null;
    target.timaMyinfoBackbtn = null;
    target.timaMyinfoSettingbtn = null;
    target.timaMyinfoHeadicon = null;
    target.timaMyinfoName = null;
    target.timaMyinfoPhonenumber = null;
    target.timaSuperInfoCar = null;
    target.timaMyinfoBottomBtn0 = null;
    target.timaMyinfoBottomBtn1 = null;
    target.timaMyinfoBottomBtn2 = null;
    target.timaMyinfoBottomBtn3 = null;
    target.timaMyinfoBottomBtn4 = null;
    target.timaMyinfoBottomBtn5 = null;
    target.timaMyinfoBottomBtn6 = null;
    target.timaMyinfoBottomBtn7 = null;
    target.timaMyinfoBottomBtn8 = null;

    // Each listener is removed before its reference is set to null; the reversed order would call
    // setOnClickListener on null and throw.
    viewTimaMyinfoBackbtn.setOnClickListener(null);
    viewTimaMyinfoBackbtn = null;
    viewTimaMyinfoSettingbtn.setOnClickListener(null);
    viewTimaMyinfoSettingbtn = null;
    viewTimaMyinfoHeadicon.setOnClickListener(null);
    viewTimaMyinfoHeadicon = null;
    viewTimaMyinfoBottomBtn0.setOnClickListener(null);
    viewTimaMyinfoBottomBtn0 = null;
    viewTimaMyinfoBottomBtn1.setOnClickListener(null);
    viewTimaMyinfoBottomBtn1 = null;
    viewTimaMyinfoBottomBtn2.setOnClickListener(null);
    viewTimaMyinfoBottomBtn2 = null;
    viewTimaMyinfoBottomBtn3.setOnClickListener(null);
    viewTimaMyinfoBottomBtn3 = null;
    viewTimaMyinfoBottomBtn4.setOnClickListener(null);
    viewTimaMyinfoBottomBtn4 = null;
    viewTimaMyinfoBottomBtn5.setOnClickListener(null);
    viewTimaMyinfoBottomBtn5 = null;
    // The sequence jumps from BottomBtn5 to BottomBtn7 because BottomBtn6 has no listener to
    // remove.
    viewTimaMyinfoBottomBtn7.setOnClickListener(null);
    viewTimaMyinfoBottomBtn7 = null;
    viewTimaMyinfoBottomBtn8.setOnClickListener(null);
    viewTimaMyinfoBottomBtn8 = null;
    view2131756329.setOnClickListener(null);
    view2131756329 = null;
    view2131756316.setOnClickListener(null);
    view2131756316 = null;

    // Nulled last, so the check at the top only fails once everything above has been cleared.
    this.target = null;
  }
}
