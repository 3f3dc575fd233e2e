/*
 * Binds the PickFetchSendCarInfoEditActivity form to the activity's fields and routes taps on
 * thirteen views to the activity's single onClick. Ten views serve as both a field and a click
 * target: the confirm button, the car selector, and the q/s address, contact, mobile and time
 * texts. Three views are click targets only: back, rl_huandel and fsciea_protocol. The other bound
 * views (tab strip, sections, arrow image, agreement checkbox, remark box, title and dealer texts)
 * are plain fields with no listener. Each clickable view is also kept in a private view_… or
 * view2131… field, which exists only so unbind can remove its listener.
 */
package com.velranor.app.ui.pickcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

/**
 * Every lookup is required, so the activity's layout must contain every id used below or the
 * constructor throws.
 */
public class PickFetchSendCarInfoEditActivity_ViewBinding<T extends PickFetchSendCarInfoEditActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these private fields holds the same view object as the matching target field, where
   * there is one, and is read only by unbind.
   */
  private View view_fsciea_btn_confirm;

  private View view_lv_mycar_sel;

  private View view_fsciea_tv_q_address;

  private View view_fsciea_tv_q_contact;

  private View view_fsciea_tv_q_mobile;

  private View view_fsciea_tv_s_address;

  private View view_fsciea_tv_s_contact;

  private View view_fsciea_tv_s_mobile;

  private View view_fsciea_tv_s_time;

  private View view_fsciea_tv_q_time;

  /**
   * view2131492996 holds the btn_back view; the activity has no field for it.
   */
  private View view2131492996;

  private View view_rl_huandel;

  private View view_fsciea_protocol;

  @UiThread
  public PickFetchSendCarInfoEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, the view is looked up once and then
    // checked with castView, which throws with the "field 'confirm'" description if it is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.fsciea_btn_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.fsciea_btn_confirm, "field 'confirm'", Button.class);
    view_fsciea_btn_confirm = view;
    // Every listener here forwards the tapped view unchanged, so the activity's onClick has to
    // branch on that view, for example on its id. Debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTabLayout is bound to the view with id tab; it gets no listener here, so any tab handling
    // lives in the activity.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_mycar_sel, "field 'lv_mycar_sel' and method 'onClick'");
    target.lv_mycar_sel = Utils.castView(view, R.id.lv_mycar_sel, "field 'lv_mycar_sel'", LinearLayout.class);
    view_lv_mycar_sel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fsciea_ll_qu, fsciea_ll_song and fsciea_ll_song_extra are containers bound without
    // listeners; only the views inside them that are handled below get clicks.
    target.fsciea_ll_qu = Utils.findRequiredViewAsType(source, R.id.fsciea_ll_qu, "field 'fsciea_ll_qu'", LinearLayout.class);
    target.fsciea_ll_song = Utils.findRequiredViewAsType(source, R.id.fsciea_ll_song, "field 'fsciea_ll_song'", LinearLayout.class);
    target.fsciea_ll_song_extra = Utils.findRequiredViewAsType(source, R.id.fsciea_ll_song_extra, "field 'fsciea_ll_song_extra'", LinearLayout.class);
    // The q and s address, contact and mobile texts all take taps as well as being fields, so the
    // activity reacts to a tap and writes the result back through these fields.
    view = Utils.findRequiredView(source, R.id.fsciea_tv_q_address, "field 'qAddress' and method 'onClick'");
    target.qAddress = Utils.castView(view, R.id.fsciea_tv_q_address, "field 'qAddress'", TextView.class);
    view_fsciea_tv_q_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fsciea_tv_q_contact, "field 'qContact' and method 'onClick'");
    target.qContact = Utils.castView(view, R.id.fsciea_tv_q_contact, "field 'qContact'", TextView.class);
    view_fsciea_tv_q_contact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fsciea_tv_q_mobile, "field 'qMobile' and method 'onClick'");
    target.qMobile = Utils.castView(view, R.id.fsciea_tv_q_mobile, "field 'qMobile'", TextView.class);
    view_fsciea_tv_q_mobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fsciea_tv_s_address, "field 'sAddress' and method 'onClick'");
    target.sAddress = Utils.castView(view, R.id.fsciea_tv_s_address, "field 'sAddress'", TextView.class);
    view_fsciea_tv_s_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fsciea_tv_s_contact, "field 'sContact' and method 'onClick'");
    target.sContact = Utils.castView(view, R.id.fsciea_tv_s_contact, "field 'sContact'", TextView.class);
    view_fsciea_tv_s_contact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fsciea_tv_s_mobile, "field 'sMobile' and method 'onClick'");
    target.sMobile = Utils.castView(view, R.id.fsciea_tv_s_mobile, "field 'sMobile'", TextView.class);
    view_fsciea_tv_s_mobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sTime is bound before qTime; the lookups are independent, so this order has no effect.
    view = Utils.findRequiredView(source, R.id.fsciea_tv_s_time, "field 'sTime' and method 'onClick'");
    target.sTime = Utils.castView(view, R.id.fsciea_tv_s_time, "field 'sTime'", TextView.class);
    view_fsciea_tv_s_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fsciea_tv_q_time, "field 'qTime' and method 'onClick'");
    target.qTime = Utils.castView(view, R.id.fsciea_tv_q_time, "field 'qTime'", TextView.class);
    view_fsciea_tv_q_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_car_jt = Utils.findRequiredViewAsType(source, R.id.img_car_jt, "field 'img_car_jt'", ImageView.class);
    // qsAgreement is bound without a listener, so its checked state is only read when the activity
    // asks for it, not reported on change.
    target.qsAgreement = Utils.findRequiredViewAsType(source, R.id.fsciea_cb_qs_argreement, "field 'qsAgreement'", CheckBox.class);
    // remark is an EditText with no watcher attached here; its text is read by the activity
    // whenever it needs it.
    target.remark = Utils.findRequiredViewAsType(source, R.id.fsciea_et_remark, "field 'remark'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.tvDealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealerName, "field 'tvDealerName'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_carNumber'", TextView.class);
    // btn_back, rl_huandel and fsciea_protocol are looked up only for clicks, yet they are still
    // required, so a layout without any of them fails here.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huandel, "method 'onClick'");
    view_rl_huandel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fsciea_protocol, "method 'onClick'");
    view_fsciea_protocol = view;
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
    // A second call finds target null and throws before touching the listener fields, which were
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All activity fields are nulled first, including confirm and the text fields whose views
    // still carry listeners; those listeners are removed below through the private copies.
    target.confirm = null;
    target.mTabLayout = null;
    target.lv_mycar_sel = null;
    target.fsciea_ll_qu = null;
    target.fsciea_ll_song = null;
    target.fsciea_ll_song_extra = null;
    target.qAddress = null;
    target.qContact = null;
    target.qMobile = null;
    target.sAddress = null;
    target.sContact = null;
    target.sMobile = null;
    target.sTime = null;
    target.qTime = null;
    target.img_car_jt = null;
    target.qsAgreement = null;
    target.remark = null;
    target.mTitle = null;
    target.tvDealerName = null;
    target.tvDetailAddress = null;
    target.tv_carNumber = null;

    // Each listener still holds the constructor's target, so removing it before dropping the
    // reference keeps later taps from calling onClick after unbind.
    view_fsciea_btn_confirm.setOnClickListener(null);
    view_fsciea_btn_confirm = null;
    view_lv_mycar_sel.setOnClickListener(null);
    view_lv_mycar_sel = null;
    view_fsciea_tv_q_address.setOnClickListener(null);
    view_fsciea_tv_q_address = null;
    view_fsciea_tv_q_contact.setOnClickListener(null);
    view_fsciea_tv_q_contact = null;
    view_fsciea_tv_q_mobile.setOnClickListener(null);
    view_fsciea_tv_q_mobile = null;
    view_fsciea_tv_s_address.setOnClickListener(null);
    view_fsciea_tv_s_address = null;
    view_fsciea_tv_s_contact.setOnClickListener(null);
    view_fsciea_tv_s_contact = null;
    view_fsciea_tv_s_mobile.setOnClickListener(null);
    view_fsciea_tv_s_mobile = null;
    view_fsciea_tv_s_time.setOnClickListener(null);
    view_fsciea_tv_s_time = null;
    view_fsciea_tv_q_time.setOnClickListener(null);
    view_fsciea_tv_q_time = null;
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view_rl_huandel.setOnClickListener(null);
    view_rl_huandel = null;
    view_fsciea_protocol.setOnClickListener(null);
    view_fsciea_protocol = null;

    // Nulling target last marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
