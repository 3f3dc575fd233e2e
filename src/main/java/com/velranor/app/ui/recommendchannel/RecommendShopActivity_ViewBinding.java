/*
 * Connects RecommendShopActivity's annotated fields and its click method to the views in the
 * layout through ButterKnife. The constructor looks up each required view by id, casts it to the
 * field's type, stores it on the target and, for the four clickable ids, installs a
 * DebouncingOnClickListener that forwards to target.click. unbind reverses this by clearing the
 * target's fields and removing those listeners, and it may run only once per binding.
 */
package com.velranor.app.ui.recommendchannel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

/**
 * The target is kept so unbind can null the same fields that the constructor filled.
 */
public class RecommendShopActivity_ViewBinding<T extends RecommendShopActivity> implements Unbinder {
  protected T target;

  /**
   * References to the four click-wired views are held here so unbind can remove their listeners
   * even though btn_back and school_item_tel have no field on the activity.
   */
  private View recommendCommitView;
  private View schoolItemYuyueView;
  private View btnBackView;
  private View schoolItemTelView;

  @UiThread
  public RecommendShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // recommend_commit_btn is both stored as a Button field and wired to click, so one lookup
    // serves both; the description string names both uses in any missing-view error.
    View view = Utils.findRequiredView(source, R.id.recommend_commit_btn, "field 'recommentCommit' and method 'click'");
    target.recommentCommit = Utils.castView(view, R.id.recommend_commit_btn, "field 'recommentCommit'", Button.class);
    recommendCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvSchoolsearchItemJuli = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_item_juli, "field 'tvSchoolsearchItemJuli'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_item_xing, "field 'ratingBar'", RatingBar.class);
    target.biaoQianView = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_item_biaoqian, "field 'biaoQianView'", TextView.class);
    target.tvFenShu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenShu'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_item_title, "field 'itemTitle'", TextView.class);
    target.itemAddr = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_item_addr, "field 'itemAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.school_item_yuyue, "field 'schoolItemYuyue' and method 'click'");
    target.schoolItemYuyue = view;
    schoolItemYuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.nightServiceFlag = Utils.findRequiredView(source, R.id.night_service_flag, "field 'nightServiceFlag'");
    // btn_back is only wired to click, so it gets a listener but no field on the target.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'click'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_item_tel, "method 'click'");
    schoolItemTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.recommentCommit = null;
    target.tvSchoolsearchItemJuli = null;
    target.ratingBar = null;
    target.biaoQianView = null;
    target.tvFenShu = null;
    target.itemTitle = null;
    target.itemAddr = null;
    target.schoolItemYuyue = null;
    target.nightServiceFlag = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    recommendCommitView.setOnClickListener(null);
    recommendCommitView = null;
    schoolItemYuyueView.setOnClickListener(null);
    schoolItemYuyueView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    schoolItemTelView.setOnClickListener(null);
    schoolItemTelView = null;

    this.target = null;
  }
}
