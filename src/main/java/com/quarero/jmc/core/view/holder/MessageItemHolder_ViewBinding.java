/*
 * A ButterKnife binding for MessageItemHolder: the constructor looks up four views by id in the
 * item view and stores them in the holder's fields, and unbind clears those fields again.
 */
package com.quarero.jmc.core.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarero.jmc.core.R;

public class MessageItemHolder_ViewBinding<T extends MessageItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageItemHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted field name goes into that error.
    target.tvMsgItemContent = Utils.findRequiredViewAsType(source, R.id.txt_pip, "field 'tvMsgItemContent'", TextView.class);
    target.tvMsgItemTime = Utils.findRequiredViewAsType(source, R.id.txt_sj, "field 'tvMsgItemTime'", TextView.class);
    target.tvMsgItemTitle = Utils.findRequiredViewAsType(source, R.id.txt_rq, "field 'tvMsgItemTitle'", TextView.class);
    target.ivMsgItemIcon = Utils.findRequiredViewAsType(source, R.id.txt_dm, "field 'ivMsgItemIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once: after target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMsgItemContent = null;
    target.tvMsgItemTime = null;
    target.tvMsgItemTitle = null;
    target.ivMsgItemIcon = null;

    this.target = null;
  }
}
