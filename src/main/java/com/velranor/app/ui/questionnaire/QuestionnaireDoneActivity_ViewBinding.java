/*
 * Looks up three required views in source and stores them in a QuestionnaireDoneActivity's fields:
 * a RelativeLayout found under btn_tiaoguo, a TextView and a RecyclerView. unbind later nulls
 * those fields and the target, and a second unbind throws.
 */
package com.velranor.app.ui.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class QuestionnaireDoneActivity_ViewBinding<T extends QuestionnaireDoneActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionnaireDoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view is not of the given class,
    // so a wrong cast cannot pass unnoticed.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_tiaoguo, "field 'btnBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tv_auto_diagnose_result, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.recyclerView = null;

    this.target = null;
  }
}
