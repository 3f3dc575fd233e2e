/*
 * Binds a CityActivity to its layout by storing seven views in the target's fields, among them an
 * EditText and two ImageViews. The back layout, the location Button and the TextView under
 * tv_nowCity each get their own click listener that forwards to target.onClick. These three views
 * are also kept in private fields for unbind. unbind nulls the seven fields, detaches the three
 * listeners and clears the target, and it throws if the bindings are already cleared.
 */
package com.velranor.app.ui.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class CityActivity_ViewBinding<T extends CityActivity> implements Unbinder {
  protected T target;

  private View view2131492996;

  private View view2131493036;

  private View view_tv_nowCity;

  @UiThread
  public CityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and reused: castView checks its class for the field,
    // and the same reference is kept privately for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same target.onClick, which receives the tapped view and
        // uses it to tell them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btn_location' and method 'onClick'");
    target.btn_location = Utils.castView(view, R.id.btn_location, "field 'btn_location'", Button.class);
    view2131493036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The EditText and both ImageViews get no listener from this binding.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_nowCity, "field 'tv_nowCity' and method 'onClick'");
    target.tv_nowCity = Utils.castView(view, R.id.tv_nowCity, "field 'tv_nowCity'", TextView.class);
    view_tv_nowCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.btn_location = null;
    target.edtSearch = null;
    target.img_search = null;
    target.img_close = null;
    target.tv_nowCity = null;
    target.tvTitle = null;

    // Listeners are removed through the private copies because the target's fields were nulled
    // just above.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493036.setOnClickListener(null);
    view2131493036 = null;
    view_tv_nowCity.setOnClickListener(null);
    view_tv_nowCity = null;

    this.target = null;
  }
}
