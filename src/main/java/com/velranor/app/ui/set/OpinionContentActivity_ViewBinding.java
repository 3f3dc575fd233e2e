/*
 * Binds an OpinionContentActivity to its layout by storing four TextViews (content, userName,
 * replyContent, feedbackTime), a title and a RelativeLayout in the target's fields. The view under
 * btn_back and btnOpinion share one click listener that forwards to target.onClick. unbind nulls
 * the six fields, detaches the listener from both views and clears the target.
 */
package com.velranor.app.ui.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class OpinionContentActivity_ViewBinding<T extends OpinionContentActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  private View view_btn_opinion;

  @UiThread
  public OpinionContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.replyContent, "field 'replyContent'", TextView.class);
    target.feedbackTime = Utils.findRequiredViewAsType(source, R.id.feedbackTime, "field 'feedbackTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnOpinion = Utils.findRequiredViewAsType(source, R.id.btn_opinion, "field 'btnOpinion'", RelativeLayout.class);
    // The view under btn_back has no target field. This private field is therefore the only
    // reference to it and is what unbind uses to remove its listener.
    view_btn_back = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view_btn_opinion = target.btnOpinion;
    // A single listener instance is set on both views, and target.onClick distinguishes them by
    // the view it receives.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back.setOnClickListener(onClick);
    view_btn_opinion.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.userName = null;
    target.replyContent = null;
    target.feedbackTime = null;
    target.tvTitle = null;
    target.btnOpinion = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_btn_opinion.setOnClickListener(null);
    view_btn_opinion = null;

    this.target = null;
  }
}
