/*
 * Finds each view WindowCityActivity uses inside the source view, stores it in the activity's
 * fields, and sends clicks on the close and search images to the activity's onViewClicked. The
 * constructor binds everything at once and keeps its own references to the two clickable views.
 * Later, unbind clears the activity's fields and removes those two listeners, and it may run only
 * once per instance.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.views.Sort.SideBar;
import com.velranor.apppro.R;

/**
 * Binds the views of WindowCityActivity and sends their clicks to onViewClicked.
 */
public class WindowCityActivity_ViewBinding<T extends WindowCityActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the activity's imgClose field so that unbind can still remove the listener
   * after it has cleared that field.
   */
  private View viewImgClose;

  private View viewImgSearch;

  @UiThread
  public WindowCityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if source has no view
    // with that id. The typed lookups also throw if the view has another type.
    target.timaNewcommonBack = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    target.tvNowCity = Utils.findRequiredViewAsType(source, R.id.tv_nowCity, "field 'tvNowCity'", TextView.class);
    target.btnLocation = Utils.findRequiredViewAsType(source, R.id.btn_location, "field 'btnLocation'", Button.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", TextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.countryLvcountry = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'countryLvcountry'", RecyclerView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    // Fetched once as a plain View and then cast, so the same object gets the field, the listener
    // and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both images call the same onViewClicked, which has to tell them apart by the clicked
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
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
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaCommonActionbar = null;
    target.tvNowCity = null;
    target.btnLocation = null;
    target.edtSearch = null;
    target.linearLayout2 = null;
    target.countryLvcountry = null;
    target.dialog = null;
    target.sidrbar = null;
    target.imgClose = null;
    target.imgSearch = null;

    // Listeners are removed before the references are nulled; the other order would call
    // setOnClickListener on null.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;

    this.target = null;
  }
}
