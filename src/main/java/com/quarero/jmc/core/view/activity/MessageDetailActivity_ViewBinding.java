package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.TimaTitleView;

public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, com.velranor.apppro.R.id.img_reduce, "field 'mWebView'", WebView.class);
    target.msgTitle = Utils.findRequiredViewAsType(source, R.id.tv_tima_remote_Service_title, "field 'msgTitle'", TextView.class);
    target.mTtvMsgDetail = Utils.findRequiredViewAsType(source, R.id.tv_oil, "field 'mTtvMsgDetail'", TimaTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.msgTitle = null;
    target.mTtvMsgDetail = null;

    this.target = null;
  }
}
