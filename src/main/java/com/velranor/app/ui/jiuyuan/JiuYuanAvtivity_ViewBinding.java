/*
 * ButterKnife view binding for JiuYuanAvtivity. The constructor finds five views in source by id
 * and assigns them to the target's fields, and findRequiredViewAsType throws if a view is missing
 * or of the wrong type. unbind sets those fields to null and releases the target.
 */
package com.velranor.app.ui.jiuyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class JiuYuanAvtivity_ViewBinding<T extends JiuYuanAvtivity> implements Unbinder {
  protected T target;

  @UiThread
  public JiuYuanAvtivity_ViewBinding(T target, View source) {
    this.target = target;
    
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.imgTitleType = Utils.findRequiredViewAsType(source, R.id.img_title_type, "field 'imgTitleType'", ImageView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tv_title = null;
    target.fragmentContent = null;
    target.imgTitleType = null;
    target.btnMenu = null;

    this.target = null;
  }
}
