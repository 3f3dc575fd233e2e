/*
 * Finds five required views in source and stores them in a KnowledgeDetailsActivity's fields,
 * among them an ImageView and a ProgressBar. No listeners are attached. unbind reverses this by
 * nulling each field and then the target.
 */
package com.velranor.app.ui.serve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class KnowledgeDetailsActivity_ViewBinding<T extends KnowledgeDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public KnowledgeDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent
    // from source or the view has another class. The first failure stops binding and leaves the
    // fields assigned before it set.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_menu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btn_menu'", RelativeLayout.class);
    target.img_title_type = Utils.findRequiredViewAsType(source, R.id.img_title_type, "field 'img_title_type'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", RelativeLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.btn_menu = null;
    target.img_title_type = null;
    target.btnBack = null;
    target.pb = null;

    this.target = null;
  }
}
