/*
 * Looks up MessageListActivity's back button, SwipeMenuListView and title TextView in source and
 * stores them on the target. No listeners are set here, so click handling on these views is left
 * to the activity. unbind nulls the three fields.
 */
package com.velranor.app.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.views.swipe.SwipeMenuListView;
import com.velranor.app.R;

public class MessageListActivity_ViewBinding<T extends MessageListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has a different class.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeMenuListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.listView = null;
    target.tv_title = null;

    this.target = null;
  }
}
