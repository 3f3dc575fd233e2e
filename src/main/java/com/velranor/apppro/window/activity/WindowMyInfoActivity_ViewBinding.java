/*
 * Binds the views of a WindowMyInfoActivity layout to the activity's fields and sends clicks from
 * 25 of those views to the activity's single onClick(View) method. The constructor looks up each
 * view by id in the given root. When a field has a specific type, it casts the view to that type.
 * For every clickable view, it keeps a private reference and attaches a debounced listener that
 * calls target.onClick. unbind reverses this: it nulls the activity's fields, detaches each
 * listener through the private references, and then drops the target. Call the constructor once,
 * after the layout is inflated, and call unbind once; a second call to unbind throws.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

/**
 * The type parameter lets the same binder serve a subclass of WindowMyInfoActivity while keeping
 * target typed as that subclass. The private View fields below each hold one clickable view. They
 * are kept separately because unbind nulls the activity's fields before it detaches the listeners,
 * and because two of the clickable views have no field on the activity at all.
 */
public class WindowMyInfoActivity_ViewBinding<T extends WindowMyInfoActivity> implements Unbinder {
  /**
   * This is non-null from construction until unbind finishes. unbind sets it back to null, and
   * that null is the marker its guard checks to reject a second call.
   */
  protected T target;

  private View backbtnView;

  private View settingbtnView;

  private View headiconView;

  private View nameView;

  private View pleaseloginView;

  private View cnumtvView;

  private View shopeventView;

  private View switchbarView;

  private View bottomBtn1View;

  private View bottomBtn2View;

  private View bottomBtn3View;

  private View bottomBtn8View;

  private View bottomBtn4View;

  private View bottomBtn5View;

  private View bottomBtn6View;

  private View bottomBtn7View;

  private View signp1View;

  private View signp2View;

  private View signp3View;

  private View signp4View;

  private View signp5View;

  private View signp6View;

  private View signp7View;

  /**
   * The activity has no field for this view or for bottomBtn9View, so these two private fields are
   * the only references through which unbind can detach their listeners.
   */
  private View bottomBtn0View;

  private View bottomBtn9View;

  @UiThread
  public WindowMyInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This local is reused for each clickable view. It lets a single lookup feed the activity
    // field, the private reference, and the listener.
    View view;
    // There is no cast here, so the activity's field must accept a plain View.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    // The description names both the field and the method. An error for this id therefore reports
    // both uses, since the same lookup supplies the ImageView field and the click handler.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_backbtn, "field 'timaMyinfoBackbtn' and method 'onClick'");
    target.timaMyinfoBackbtn = Utils.castView(view, R.id.tima_myinfo_backbtn, "field 'timaMyinfoBackbtn'", ImageView.class);
    backbtnView = view;
    // DebouncingOnClickListener is ButterKnife's click listener that suppresses clicks repeated in
    // quick succession. It delivers the remaining ones through doClick instead of onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same target.onClick. The activity must tell
        // the sources apart by the clicked view it receives, usually by its id. The anonymous
        // class captures target, which is why the constructor parameter is final.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_settingbtn, "field 'timaMyinfoSettingbtn' and method 'onClick'");
    target.timaMyinfoSettingbtn = Utils.castView(view, R.id.tima_myinfo_settingbtn, "field 'timaMyinfoSettingbtn'", ImageView.class);
    settingbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_headicon, "field 'timaMyinfoHeadicon' and method 'onClick'");
    target.timaMyinfoHeadicon = Utils.castView(view, R.id.tima_myinfo_headicon, "field 'timaMyinfoHeadicon'", ImageView.class);
    headiconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name text is clickable as well as displayed, so it gets both a typed TextView field and
    // a listener.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_name, "field 'timaMyinfoName' and method 'onClick'");
    target.timaMyinfoName = Utils.castView(view, R.id.tima_myinfo_name, "field 'timaMyinfoName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. It is used for display-only views
    // that need a field but no listener.
    target.timaMyinfoPhonenumber = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_phonenumber, "field 'timaMyinfoPhonenumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_myinfo_pleaselogin, "field 'timaMyinfoPleaselogin' and method 'onClick'");
    target.timaMyinfoPleaselogin = Utils.castView(view, R.id.tima_myinfo_pleaselogin, "field 'timaMyinfoPleaselogin'", TextView.class);
    pleaseloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaMyinfoMbl = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_mbl, "field 'timaMyinfoMbl'", TextView.class);
    target.timaMyinfoCtv = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_ctv, "field 'timaMyinfoCtv'", TextView.class);
    // This text view is clickable, while the two text views bound just above it (mbl and ctv) only
    // receive a field.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_cnumtv, "field 'timaMyinfoCnumtv' and method 'onClick'");
    target.timaMyinfoCnumtv = Utils.castView(view, R.id.tima_myinfo_cnumtv, "field 'timaMyinfoCnumtv'", TextView.class);
    cnumtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaMyinfoCoiniv = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_coiniv, "field 'timaMyinfoCoiniv'", ImageView.class);
    // The ticevent layout receives a field but no listener. Of the two layouts bound here, only
    // shopevent sends clicks to onClick.
    target.timaMyinfoTicevent = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_ticevent, "field 'timaMyinfoTicevent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tima_myinfo_shopevent, "field 'timaMyinfoShopevent' and method 'onClick'");
    target.timaMyinfoShopevent = Utils.castView(view, R.id.tima_myinfo_shopevent, "field 'timaMyinfoShopevent'", LinearLayout.class);
    shopeventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switchbar is an ImageView that both keeps a field and reports clicks. Any toggled state
    // it shows is kept by the activity, not here.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_switchbar, "field 'timaMyinfoSwitchbar' and method 'onClick'");
    target.timaMyinfoSwitchbar = Utils.castView(view, R.id.tima_myinfo_switchbar, "field 'timaMyinfoSwitchbar'", ImageView.class);
    switchbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom buttons are LinearLayouts and are bound in the order 1, 2, 3, 8, 4, 5, 6, 7, with
    // 0 and 9 at the end of the constructor. The order does not matter, since each button is
    // independent. Keep unbind's listener removals matched one to one with these bindings.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn1, "field 'timaMyinfoBottomBtn1' and method 'onClick'");
    target.timaMyinfoBottomBtn1 = Utils.castView(view, R.id.tima_myinfo_bottom_btn1, "field 'timaMyinfoBottomBtn1'", LinearLayout.class);
    bottomBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn2, "field 'timaMyinfoBottomBtn2' and method 'onClick'");
    target.timaMyinfoBottomBtn2 = Utils.castView(view, R.id.tima_myinfo_bottom_btn2, "field 'timaMyinfoBottomBtn2'", LinearLayout.class);
    bottomBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This display-only text view sits between bottom buttons 2 and 3 and gets no listener.
    target.timanetSuperInfoCar = Utils.findRequiredViewAsType(source, R.id.timanet_super_info_car, "field 'timanetSuperInfoCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn3, "field 'timaMyinfoBottomBtn3' and method 'onClick'");
    target.timaMyinfoBottomBtn3 = Utils.castView(view, R.id.tima_myinfo_bottom_btn3, "field 'timaMyinfoBottomBtn3'", LinearLayout.class);
    bottomBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Button 8 is bound between 3 and 4. Its field and listener follow the same pattern as the
    // other bottom buttons.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn8, "field 'timaMyinfoBottomBtn8' and method 'onClick'");
    target.timaMyinfoBottomBtn8 = Utils.castView(view, R.id.tima_myinfo_bottom_btn8, "field 'timaMyinfoBottomBtn8'", LinearLayout.class);
    bottomBtn8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn4, "field 'timaMyinfoBottomBtn4' and method 'onClick'");
    target.timaMyinfoBottomBtn4 = Utils.castView(view, R.id.tima_myinfo_bottom_btn4, "field 'timaMyinfoBottomBtn4'", LinearLayout.class);
    bottomBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn5, "field 'timaMyinfoBottomBtn5' and method 'onClick'");
    target.timaMyinfoBottomBtn5 = Utils.castView(view, R.id.tima_myinfo_bottom_btn5, "field 'timaMyinfoBottomBtn5'", LinearLayout.class);
    bottomBtn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn6, "field 'timaMyinfoBottomBtn6' and method 'onClick'");
    target.timaMyinfoBottomBtn6 = Utils.castView(view, R.id.tima_myinfo_bottom_btn6, "field 'timaMyinfoBottomBtn6'", LinearLayout.class);
    bottomBtn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn7, "field 'timaMyinfoBottomBtn7' and method 'onClick'");
    target.timaMyinfoBottomBtn7 = Utils.castView(view, R.id.tima_myinfo_bottom_btn7, "field 'timaMyinfoBottomBtn7'", LinearLayout.class);
    bottomBtn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Seven sign groups follow, numbered 1 to 7. Each binds a text view, a gift image, an
    // indicator image, a clickable FrameLayout (signp) and a date text view. Only the FrameLayout
    // in each group gets a listener. A new group would need all five lookups here, five field
    // clears in unbind, and a listener removal for its FrameLayout.
    target.timaMyinfoSigntv1 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_signtv1, "field 'timaMyinfoSigntv1'", TextView.class);
    target.timaMyinfoGiftiv1 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_giftiv1, "field 'timaMyinfoGiftiv1'", ImageView.class);
    target.timaMyinfoSignIndicator1 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_indicator1, "field 'timaMyinfoSignIndicator1'", ImageView.class);
    // The FrameLayout is cast to FrameLayout for the activity's field, while the private
    // signp1View keeps the same object as a plain View for unbind.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_signp1, "field 'timaMyinfoSignp1' and method 'onClick'");
    target.timaMyinfoSignp1 = Utils.castView(view, R.id.tima_myinfo_signp1, "field 'timaMyinfoSignp1'", FrameLayout.class);
    signp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaMyinfoSignDate1 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_date1, "field 'timaMyinfoSignDate1'", TextView.class);
    target.timaMyinfoSigntv2 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_signtv2, "field 'timaMyinfoSigntv2'", TextView.class);
    target.timaMyinfoGiftiv2 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_giftiv2, "field 'timaMyinfoGiftiv2'", ImageView.class);
    target.timaMyinfoSignIndicator2 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_indicator2, "field 'timaMyinfoSignIndicator2'", ImageView.class);
    // The second sign group has the same shape as the first. Its FrameLayout reports clicks
    // through target.onClick like every other listener here.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_signp2, "field 'timaMyinfoSignp2' and method 'onClick'");
    target.timaMyinfoSignp2 = Utils.castView(view, R.id.tima_myinfo_signp2, "field 'timaMyinfoSignp2'", FrameLayout.class);
    signp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaMyinfoSignDate2 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_date2, "field 'timaMyinfoSignDate2'", TextView.class);
    target.timaMyinfoSigntv3 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_signtv3, "field 'timaMyinfoSigntv3'", TextView.class);
    target.timaMyinfoGiftiv3 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_giftiv3, "field 'timaMyinfoGiftiv3'", ImageView.class);
    target.timaMyinfoSignIndicator3 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_indicator3, "field 'timaMyinfoSignIndicator3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tima_myinfo_signp3, "field 'timaMyinfoSignp3' and method 'onClick'");
    target.timaMyinfoSignp3 = Utils.castView(view, R.id.tima_myinfo_signp3, "field 'timaMyinfoSignp3'", FrameLayout.class);
    signp3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaMyinfoSignDate3 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_date3, "field 'timaMyinfoSignDate3'", TextView.class);
    target.timaMyinfoSigntv4 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_signtv4, "field 'timaMyinfoSigntv4'", TextView.class);
    target.timaMyinfoGiftiv4 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_giftiv4, "field 'timaMyinfoGiftiv4'", ImageView.class);
    target.timaMyinfoSignIndicator4 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_indicator4, "field 'timaMyinfoSignIndicator4'", ImageView.class);
    // Fourth sign group: only the signp4 frame is clickable; its text, gift, indicator and date
    // views are display-only fields.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_signp4, "field 'timaMyinfoSignp4' and method 'onClick'");
    target.timaMyinfoSignp4 = Utils.castView(view, R.id.tima_myinfo_signp4, "field 'timaMyinfoSignp4'", FrameLayout.class);
    signp4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaMyinfoSignDate4 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_date4, "field 'timaMyinfoSignDate4'", TextView.class);
    target.timaMyinfoSigntv5 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_signtv5, "field 'timaMyinfoSigntv5'", TextView.class);
    target.timaMyinfoGiftiv5 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_giftiv5, "field 'timaMyinfoGiftiv5'", ImageView.class);
    target.timaMyinfoSignIndicator5 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_indicator5, "field 'timaMyinfoSignIndicator5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tima_myinfo_signp5, "field 'timaMyinfoSignp5' and method 'onClick'");
    target.timaMyinfoSignp5 = Utils.castView(view, R.id.tima_myinfo_signp5, "field 'timaMyinfoSignp5'", FrameLayout.class);
    signp5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaMyinfoSignDate5 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_date5, "field 'timaMyinfoSignDate5'", TextView.class);
    target.timaMyinfoSigntv6 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_signtv6, "field 'timaMyinfoSigntv6'", TextView.class);
    target.timaMyinfoGiftiv6 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_giftiv6, "field 'timaMyinfoGiftiv6'", ImageView.class);
    target.timaMyinfoSignIndicator6 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_indicator6, "field 'timaMyinfoSignIndicator6'", ImageView.class);
    // In the sixth group, as in every group, the date view is bound after the clickable frame. It
    // is cleared in the same relative order in unbind.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_signp6, "field 'timaMyinfoSignp6' and method 'onClick'");
    target.timaMyinfoSignp6 = Utils.castView(view, R.id.tima_myinfo_signp6, "field 'timaMyinfoSignp6'", FrameLayout.class);
    signp6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaMyinfoSignDate6 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_date6, "field 'timaMyinfoSignDate6'", TextView.class);
    target.timaMyinfoSigntv7 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_signtv7, "field 'timaMyinfoSigntv7'", TextView.class);
    target.timaMyinfoGiftiv7 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_giftiv7, "field 'timaMyinfoGiftiv7'", ImageView.class);
    target.timaMyinfoSignIndicator7 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_indicator7, "field 'timaMyinfoSignIndicator7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tima_myinfo_signp7, "field 'timaMyinfoSignp7' and method 'onClick'");
    target.timaMyinfoSignp7 = Utils.castView(view, R.id.tima_myinfo_signp7, "field 'timaMyinfoSignp7'", FrameLayout.class);
    signp7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaMyinfoSignDate7 = Utils.findRequiredViewAsType(source, R.id.tima_myinfo_sign_date7, "field 'timaMyinfoSignDate7'", TextView.class);
    // The description mentions only the method, because the activity has no field for this button.
    // The view is stored only in bottomBtn0View and reaches the activity solely as the argument to
    // onClick.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn0, "method 'onClick'");
    bottomBtn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like button 0, button 9 exists on the activity side only through onClick. unbind must detach
    // it through bottomBtn9View.
    view = Utils.findRequiredView(source, R.id.tima_myinfo_bottom_btn9, "method 'onClick'");
    bottomBtn9View = view;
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
    // A repeated call lands here because the last step below sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments every view field bound by the constructor is null. Any activity code
    // that runs after unbind and touches these fields must check for null first.
    target.timaCommonActionbar = null;
    target.timaMyinfoBackbtn = null;
    target.timaMyinfoSettingbtn = null;
    target.timaMyinfoHeadicon = null;
    target.timaMyinfoName = null;
    target.timaMyinfoPhonenumber = null;
    target.timaMyinfoPleaselogin = null;
    target.timaMyinfoMbl = null;
    target.timaMyinfoCtv = null;
    target.timaMyinfoCnumtv = null;
    target.timaMyinfoCoiniv = null;
    target.timaMyinfoTicevent = null;
    target.timaMyinfoShopevent = null;
    target.timaMyinfoSwitchbar = null;
    target.timaMyinfoBottomBtn1 = null;
    target.timaMyinfoBottomBtn2 = null;
    target.timanetSuperInfoCar = null;
    target.timaMyinfoBottomBtn3 = null;
    target.timaMyinfoBottomBtn8 = null;
    target.timaMyinfoBottomBtn4 = null;
    target.timaMyinfoBottomBtn5 = null;
    target.timaMyinfoBottomBtn6 = null;
    target.timaMyinfoBottomBtn7 = null;
    target.timaMyinfoSigntv1 = null;
    target.timaMyinfoGiftiv1 = null;
    target.timaMyinfoSignIndicator1 = null;
    target.timaMyinfoSignp1 = null;
    target.timaMyinfoSignDate1 = null;
    target.timaMyinfoSigntv2 = null;
    target.timaMyinfoGiftiv2 = null;
    target.timaMyinfoSignIndicator2 = null;
    target.timaMyinfoSignp2 = null;
    target.timaMyinfoSignDate2 = null;
    target.timaMyinfoSigntv3 = null;
    target.timaMyinfoGiftiv3 = null;
    target.timaMyinfoSignIndicator3 = null;
    target.timaMyinfoSignp3 = null;
    target.timaMyinfoSignDate3 = null;
    target.timaMyinfoSigntv4 = null;
    target.timaMyinfoGiftiv4 = null;
    target.timaMyinfoSignIndicator4 = null;
    target.timaMyinfoSignp4 = null;
    target.timaMyinfoSignDate4 = null;
    target.timaMyinfoSigntv5 = null;
    target.timaMyinfoGiftiv5 = null;
    target.timaMyinfoSignIndicator5 = null;
    target.timaMyinfoSignp5 = null;
    target.timaMyinfoSignDate5 = null;
    target.timaMyinfoSigntv6 = null;
    target.timaMyinfoGiftiv6 = null;
    target.timaMyinfoSignIndicator6 = null;
    target.timaMyinfoSignp6 = null;
    target.timaMyinfoSignDate6 = null;
    target.timaMyinfoSigntv7 = null;
    target.timaMyinfoGiftiv7 = null;
    target.timaMyinfoSignIndicator7 = null;
    target.timaMyinfoSignp7 = null;
    target.timaMyinfoSignDate7 = null;

    // Removing each listener also removes its captured reference to target, so these views can no
    // longer send clicks to the activity. Each of the 25 private fields is detached and then
    // nulled, matching the 25 listeners set in the constructor.
    backbtnView.setOnClickListener(null);
    backbtnView = null;
    settingbtnView.setOnClickListener(null);
    settingbtnView = null;
    headiconView.setOnClickListener(null);
    headiconView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    pleaseloginView.setOnClickListener(null);
    pleaseloginView = null;
    cnumtvView.setOnClickListener(null);
    cnumtvView = null;
    shopeventView.setOnClickListener(null);
    shopeventView = null;
    switchbarView.setOnClickListener(null);
    switchbarView = null;
    bottomBtn1View.setOnClickListener(null);
    bottomBtn1View = null;
    bottomBtn2View.setOnClickListener(null);
    bottomBtn2View = null;
    bottomBtn3View.setOnClickListener(null);
    bottomBtn3View = null;
    bottomBtn8View.setOnClickListener(null);
    bottomBtn8View = null;
    bottomBtn4View.setOnClickListener(null);
    bottomBtn4View = null;
    bottomBtn5View.setOnClickListener(null);
    bottomBtn5View = null;
    bottomBtn6View.setOnClickListener(null);
    bottomBtn6View = null;
    bottomBtn7View.setOnClickListener(null);
    bottomBtn7View = null;
    // The seven signp frames are detached here. Their activity fields were already nulled above,
    // so these private references are the only way left to reach them.
    signp1View.setOnClickListener(null);
    signp1View = null;
    signp2View.setOnClickListener(null);
    signp2View = null;
    signp3View.setOnClickListener(null);
    signp3View = null;
    signp4View.setOnClickListener(null);
    signp4View = null;
    signp5View.setOnClickListener(null);
    signp5View = null;
    signp6View.setOnClickListener(null);
    signp6View = null;
    signp7View.setOnClickListener(null);
    signp7View = null;
    // Buttons 0 and 9 can only be detached through the private references, since the activity
    // never held them.
    bottomBtn0View.setOnClickListener(null);
    bottomBtn0View = null;
    bottomBtn9View.setOnClickListener(null);
    bottomBtn9View = null;

    // Clearing the target last means the guard at the top rejects any later call. It also means
    // this binder no longer keeps the activity reachable.
    this.target = null;
  }
}
