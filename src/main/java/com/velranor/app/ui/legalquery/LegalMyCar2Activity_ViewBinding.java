/*
 * Connects LegalMyCar2Activity's layout views to its fields and sends clicks on btn_back, lv_wz
 * and btn_add_other to the activity's onClick. The constructor looks up every required view in
 * source and fails if one is missing or of the wrong type. It also keeps the three clickable views
 * so unbind can detach their listeners. unbind clears the activity's fields and listeners and may
 * run only once.
 */
package com.velranor.app.ui.legalquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;
import com.velranor.app.views.XListView;

public class LegalMyCar2Activity_ViewBinding<T extends LegalMyCar2Activity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views, so unbind can remove the listeners set on them.
   */
  private View view2131492996;

  private View view2131494216;

  private View view2131492991;

  @UiThread
  public LegalMyCar2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so a fast double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvImgdian = Utils.findRequiredViewAsType(source, R.id.lv_imgdian, "field 'lvImgdian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_wz, "field 'lv_wz' and method 'onClick'");
    target.lv_wz = Utils.castView(view, R.id.lv_wz, "field 'lv_wz'", LinearLayout.class);
    view2131494216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpLegalFragment = Utils.findRequiredViewAsType(source, R.id.vp_legal_fragment, "field 'vpLegalFragment'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_add_other, "field 'btnLegalqueryOther' and method 'onClick'");
    target.btnLegalqueryOther = Utils.castView(view, R.id.btn_add_other, "field 'btnLegalqueryOther'", Button.class);
    view2131492991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xlvIllegal = Utils.findRequiredViewAsType(source, R.id.xlv_illegal, "field 'xlvIllegal'", XListView.class);
    target.wzshowThi = Utils.findRequiredViewAsType(source, R.id.showsmxin, "field 'wzshowThi'", TextView.class);
    target.imageTishi = Utils.findRequiredViewAsType(source, R.id.image_tishi, "field 'imageTishi'", ImageView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.lvImgdian = null;
    target.lv_wz = null;
    target.vpLegalFragment = null;
    target.btnLegalqueryOther = null;
    target.xlvIllegal = null;
    target.wzshowThi = null;
    target.imageTishi = null;
    target.tishi = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131494216.setOnClickListener(null);
    view2131494216 = null;
    view2131492991.setOnClickListener(null);
    view2131492991 = null;

    // Clearing target is what makes a later unbind call fail the guard above.
    this.target = null;
  }
}
