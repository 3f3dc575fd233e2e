/*
 * Looks up each view of a CertifyServiceActivity layout by id, casts it and stores it in the
 * matching activity field, and sends clicks on seven of those views to the activity's single
 * onViewClicked method. The constructor does all binding at once. It also keeps each clickable
 * view in a private field, because unbind nulls the activity's fields before it detaches the
 * listeners. unbind undoes everything and marks the binding cleared, so it can run only once per
 * binding.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

/**
 * T may be CertifyServiceActivity or any subclass, so a subclass can reuse this binding without a
 * cast.
 */
public class CertifyServiceActivity_ViewBinding<T extends CertifyServiceActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; unbind treats null as "already cleared".
   */
  protected T target;

  /**
   * Kept only so unbind can still reach this view after target.ivTitleBack has been nulled.
   */
  private View ivTitleBackView;

  private View timaCertifySexView;

  private View timaCertifyTypeView;

  private View timaCertifyPicEvent1View;

  private View timaCertifyPicEvent2View;

  private View timaCertifyPicEvent3View;

  private View timaCertifyPutView;

  /**
   * source is the root view searched for every id. Any id that is missing, or whose view has the
   * wrong class, throws here, so the layout must contain all bound ids.
   */
  @UiThread
  public CertifyServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, because a missing view breaks both
    // bindings. The text appears in the exception message.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and throws with the field's name if it is not.
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread post. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, so the activity has to branch on p0's
        // id to tell them apart.
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which finds and casts in one step,
    // so no private View field is kept for them.
    target.timaCertifyVin = Utils.findRequiredViewAsType(source, R.id.tima_certify_vin, "field 'timaCertifyVin'", EditText.class);
    target.timaCertifyName = Utils.findRequiredViewAsType(source, R.id.tima_certify_name, "field 'timaCertifyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tima_certify_sex, "field 'timaCertifySex' and method 'onViewClicked'");
    target.timaCertifySex = Utils.castView(view, R.id.tima_certify_sex, "field 'timaCertifySex'", LinearLayout.class);
    timaCertifySexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_certify_type, "field 'timaCertifyType' and method 'onViewClicked'");
    target.timaCertifyType = Utils.castView(view, R.id.tima_certify_type, "field 'timaCertifyType'", LinearLayout.class);
    timaCertifyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views are separate from the clickable timaCertifySex and timaCertifyType layouts
    // bound above.
    target.timaCertifySexTv = Utils.findRequiredViewAsType(source, R.id.tima_certify_sextv, "field 'timaCertifySexTv'", TextView.class);
    target.timaCertifyTypeTv = Utils.findRequiredViewAsType(source, R.id.tima_certify_typetv, "field 'timaCertifyTypeTv'", TextView.class);
    target.timaCertifyNumid = Utils.findRequiredViewAsType(source, R.id.tima_certify_numid, "field 'timaCertifyNumid'", EditText.class);
    target.timaCertifyIdaddress = Utils.findRequiredViewAsType(source, R.id.tima_certify_idaddress, "field 'timaCertifyIdaddress'", EditText.class);
    // Each of the three picture slots binds an image, a watermark image and a clickable
    // FrameLayout. Slots 2 and 3 repeat this pattern with their own ids.
    target.timaCertifyPic1 = Utils.findRequiredViewAsType(source, R.id.tima_certify_pic1, "field 'timaCertifyPic1'", ImageView.class);
    target.timaCertifyWatermark1 = Utils.findRequiredViewAsType(source, R.id.tima_certify_watermark1, "field 'timaCertifyWatermark1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tima_certify_pic_event1, "field 'timaCertifyPicEvent1' and method 'onViewClicked'");
    target.timaCertifyPicEvent1 = Utils.castView(view, R.id.tima_certify_pic_event1, "field 'timaCertifyPicEvent1'", FrameLayout.class);
    timaCertifyPicEvent1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timaCertifyPic2 = Utils.findRequiredViewAsType(source, R.id.tima_certify_pic2, "field 'timaCertifyPic2'", ImageView.class);
    target.timaCertifyWatermark2 = Utils.findRequiredViewAsType(source, R.id.tima_certify_watermark2, "field 'timaCertifyWatermark2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tima_certify_pic_event2, "field 'timaCertifyPicEvent2' and method 'onViewClicked'");
    target.timaCertifyPicEvent2 = Utils.castView(view, R.id.tima_certify_pic_event2, "field 'timaCertifyPicEvent2'", FrameLayout.class);
    timaCertifyPicEvent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timaCertifyPic3 = Utils.findRequiredViewAsType(source, R.id.tima_certify_pic3, "field 'timaCertifyPic3'", ImageView.class);
    target.timaCertifyWatermark3 = Utils.findRequiredViewAsType(source, R.id.tima_certify_watermark3, "field 'timaCertifyWatermark3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tima_certify_pic_event3, "field 'timaCertifyPicEvent3' and method 'onViewClicked'");
    target.timaCertifyPicEvent3 = Utils.castView(view, R.id.tima_certify_pic_event3, "field 'timaCertifyPicEvent3'", FrameLayout.class);
    timaCertifyPicEvent3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timaCertifyPhone = Utils.findRequiredViewAsType(source, R.id.tima_certify_phone, "field 'timaCertifyPhone'", EditText.class);
    target.timaCertifyAddress = Utils.findRequiredViewAsType(source, R.id.tima_certify_address, "field 'timaCertifyAddress'", EditText.class);
    target.timaCertifyEmail = Utils.findRequiredViewAsType(source, R.id.tima_certify_email, "field 'timaCertifyEmail'", EditText.class);
    target.timaCertifyBrandid = Utils.findRequiredViewAsType(source, R.id.tima_certify_brandid, "field 'timaCertifyBrandid'", EditText.class);
    // This is the last clickable view. It is bound as a TextView but, like the rest, reports to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tima_certify_put, "field 'timaCertifyPut' and method 'onViewClicked'");
    target.timaCertifyPut = Utils.castView(view, R.id.tima_certify_put, "field 'timaCertifyPut'", TextView.class);
    timaCertifyPutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from keeping references to views after unbind.
    target.ivTitleBack = null;
    target.timaCertifyVin = null;
    target.timaCertifyName = null;
    target.timaCertifySex = null;
    target.timaCertifyType = null;
    target.timaCertifySexTv = null;
    target.timaCertifyTypeTv = null;
    target.timaCertifyNumid = null;
    target.timaCertifyIdaddress = null;
    target.timaCertifyPic1 = null;
    target.timaCertifyWatermark1 = null;
    target.timaCertifyPicEvent1 = null;
    target.timaCertifyPic2 = null;
    target.timaCertifyWatermark2 = null;
    target.timaCertifyPicEvent2 = null;
    target.timaCertifyPic3 = null;
    target.timaCertifyWatermark3 = null;
    target.timaCertifyPicEvent3 = null;
    target.timaCertifyPhone = null;
    target.timaCertifyAddress = null;
    target.timaCertifyEmail = null;
    target.timaCertifyBrandid = null;
    target.timaCertifyPut = null;

    // Each anonymous listener captured target, so removing the listeners also removes the views'
    // reference back to the activity.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    timaCertifySexView.setOnClickListener(null);
    timaCertifySexView = null;
    timaCertifyTypeView.setOnClickListener(null);
    timaCertifyTypeView = null;
    timaCertifyPicEvent1View.setOnClickListener(null);
    timaCertifyPicEvent1View = null;
    timaCertifyPicEvent2View.setOnClickListener(null);
    timaCertifyPicEvent2View = null;
    timaCertifyPicEvent3View.setOnClickListener(null);
    timaCertifyPicEvent3View = null;
    timaCertifyPutView.setOnClickListener(null);
    timaCertifyPutView = null;

    // Setting this to null is what makes a repeated unbind call fail the null check above.
    this.target = null;
  }
}
