/*
 * Binds WindowAppManageActivity's views to its fields and sends clicks from the back button, the
 * edit label and the card view to its onClick method through ButterKnife. The constructor finds
 * and casts every view and keeps the three clickable ones in fields here. unbind nulls the
 * activity's fields, removes those three listeners and clears the target, so a repeat call throws.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowAppManageActivity_ViewBinding<T extends WindowAppManageActivity> implements Unbinder {
  protected T target;

  /**
   * The back button, kept so unbind can remove its listener; the next two fields hold the edit
   * label and the card view for the same reason.
   */
  private View view2131756251;

  private View view2131756255;

  private View view2131756257;

  @UiThread
  public WindowAppManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaCommonBackBtn' and method 'onClick'");
    target.timaCommonBackBtn = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaCommonBackBtn'", ImageView.class);
    view2131756251 = view;
    // All three listeners call the same onClick, where the activity separates the clicks by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaCommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_common_edit_btn, "field 'timaCommonEditBtn' and method 'onClick'");
    target.timaCommonEditBtn = Utils.castView(view, R.id.tima_common_edit_btn, "field 'timaCommonEditBtn'", TextView.class);
    view2131756255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_appmg_cardview, "field 'timaAppmgCardview' and method 'onClick'");
    target.timaAppmgCardview = Utils.castView(view, R.id.tima_appmg_cardview, "field 'timaAppmgCardview'", CardView.class);
    view2131756257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, which is all the activity's visibility switching needs.
    target.timaAppmgEditviTextview = Utils.findRequiredView(source, R.id.tima_appmg_editvi_textview, "field 'timaAppmgEditviTextview'");
    target.timaAppmgRecycler1 = Utils.findRequiredViewAsType(source, R.id.tima_appmg_recycler1, "field 'timaAppmgRecycler1'", RecyclerView.class);
    target.timaAppmgRecycler2 = Utils.findRequiredViewAsType(source, R.id.tima_appmg_recycler2, "field 'timaAppmgRecycler2'", RecyclerView.class);
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaCommonBackBtn = null;
    target.timaCommonTitle = null;
    target.timaCommonEditBtn = null;
    target.timaAppmgCardview = null;
    target.timaAppmgEditviTextview = null;
    target.timaAppmgRecycler1 = null;
    target.timaAppmgRecycler2 = null;
    target.timaCommonActionbar = null;

    // Detaching the listeners releases the anonymous classes that captured target, so the views no
    // longer keep the activity reachable.
    view2131756251.setOnClickListener(null);
    view2131756251 = null;
    view2131756255.setOnClickListener(null);
    view2131756255 = null;
    view2131756257.setOnClickListener(null);
    view2131756257 = null;

    this.target = null;
  }
}
