/*
 * Connects WindowRePersonalInfoActivity's fields to views in the inflated layout and sends five
 * clickable views to its onClick. The constructor looks up each required view by id, checks its
 * type where the field is typed, and stores it on the activity. For each clickable view it also
 * keeps a private reference and installs a listener that calls onClick. unbind undoes all of this:
 * it nulls every bound field, removes the five listeners and clears the target, so a second call
 * throws IllegalStateException.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowRePersonalInfoActivity_ViewBinding<T extends WindowRePersonalInfoActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The five private View fields keep each clickable view so unbind can remove its listener; this
   * one holds the back button.
   */
  private View view2131756251;

  /**
   * Holds the save button.
   */
  private View view2131756434;

  /**
   * Holds the address clear button.
   */
  private View view2131756429;

  /**
   * Holds the name clear button.
   */
  private View view2131756424;

  /**
   * Holds the nickname clear button.
   */
  private View view2131756431;

  @UiThread
  public WindowRePersonalInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is not in the layout; the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaCommonBackBtn' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.timaCommonBackBtn = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaCommonBackBtn'", ImageView.class);
    view2131756251 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled; the activity also applies its own isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaCommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaCommonTitle'", TextView.class);
    target.timaPersonalNameEditEx = Utils.findRequiredViewAsType(source, R.id.tima_personal_name_edit_ex, "field 'timaPersonalNameEditEx'", EditText.class);
    target.timaPersonalNameEx1 = Utils.findRequiredViewAsType(source, R.id.tima_personal_name_ex1, "field 'timaPersonalNameEx1'", RelativeLayout.class);
    target.timaPersonalNameEx2 = Utils.findRequiredViewAsType(source, R.id.tima_personal_name_ex2, "field 'timaPersonalNameEx2'", TextView.class);
    target.timaPersonalAddressEditEx = Utils.findRequiredViewAsType(source, R.id.tima_personal_address_edit_ex, "field 'timaPersonalAddressEditEx'", EditText.class);
    target.timaPersonalAddressEx1 = Utils.findRequiredViewAsType(source, R.id.tima_personal_address_ex1, "field 'timaPersonalAddressEx1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tima_personal_save, "field 'timaPersonalSave' and method 'onClick'");
    target.timaPersonalSave = Utils.castView(view, R.id.tima_personal_save, "field 'timaPersonalSave'", TextView.class);
    view2131756434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View without a type check; the activity only changes its layout height.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    view = Utils.findRequiredView(source, R.id.tima_name_input_delete, "field 'timaNameInputDelete' and method 'onClick'");
    // The clear buttons are plain View fields, so they are assigned without castView.
    target.timaNameInputDelete = view;
    view2131756424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_ex_input_delete, "field 'timaExInputDelete' and method 'onClick'");
    target.timaExInputDelete = view;
    view2131756429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaPersonalAddressEx2 = Utils.findRequiredView(source, R.id.tima_personal_address_ex2, "field 'timaPersonalAddressEx2'");
    target.layout_nickName = Utils.findRequiredViewAsType(source, R.id.layout_nickName, "field 'layout_nickName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_nickname_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = view;
    view2131756431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last binding; once the constructor returns, every annotated field of the activity is
    // non-null.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'editName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding; a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fields are nulled so the activity no longer holds references to the view tree.
    target.timaCommonBackBtn = null;
    target.timaCommonTitle = null;
    target.timaPersonalNameEditEx = null;
    target.timaPersonalNameEx1 = null;
    target.timaPersonalNameEx2 = null;
    target.timaPersonalAddressEditEx = null;
    target.timaPersonalAddressEx1 = null;
    target.timaPersonalSave = null;
    target.timaCommonActionbar = null;
    target.timaNameInputDelete = null;
    target.timaExInputDelete = null;
    target.timaPersonalAddressEx2 = null;
    target.layout_nickName = null;
    target.imgDelete = null;
    target.editName = null;

    // Removing the listeners breaks the link from the views back to the activity's onClick.
    view2131756251.setOnClickListener(null);
    view2131756251 = null;
    view2131756434.setOnClickListener(null);
    view2131756434 = null;
    view2131756424.setOnClickListener(null);
    view2131756424 = null;
    view2131756429.setOnClickListener(null);
    view2131756429 = null;
    view2131756431.setOnClickListener(null);
    view2131756431 = null;

    this.target = null;
  }
}
