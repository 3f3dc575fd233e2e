/*
 * Attaches NewsActivity's title bar, progress bar and WebView fields to views under source, and
 * sends clicks on btn_back and btn_menu to target.onClick. Each clickable view is found once, cast
 * to its field type, and kept in a private field. This lets unbind remove its listener after
 * clearing the target's fields.
 */
package com.velranor.app.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class NewsActivity_ViewBinding<T extends NewsActivity> implements Unbinder {
  protected T target;

  private View view2131492996;

  private View view2131493039;

  @UiThread
  public NewsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the onClick method and appears in the
    // IllegalStateException thrown when btn_back is absent; castView throws likewise if the view
    // is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // Each clickable view gets its own debouncing listener, but all of them forward to the same
    // target.onClick, so that method must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onClick'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
    view2131493039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgTitleType = Utils.findRequiredViewAsType(source, R.id.img_titletype, "field 'imgTitleType'", ImageView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tv_title = null;
    target.btnMenu = null;
    target.imgTitleType = null;
    target.pb = null;
    target.webView = null;

    // These private fields are set in the constructor, so they are non-null whenever target was
    // non-null above.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493039.setOnClickListener(null);
    view2131493039 = null;

    this.target = null;
  }
}
