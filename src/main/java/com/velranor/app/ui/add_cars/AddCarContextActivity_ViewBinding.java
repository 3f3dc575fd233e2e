package com.velranor.app.ui.add_cars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class AddCarContextActivity_ViewBinding<T extends AddCarContextActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddCarContextActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.viewPagerMycar = Utils.findRequiredViewAsType(source, R.id.viewPager_mycar, "field 'viewPagerMycar'", ViewPager.class);
    target.lvAddcar = Utils.findRequiredViewAsType(source, R.id.lv_addcar, "field 'lvAddcar'", RelativeLayout.class);
    target.brnNext = Utils.findRequiredViewAsType(source, R.id.brn_next, "field 'brnNext'", Button.class);
    target.img_addcar = Utils.findRequiredViewAsType(source, R.id.img_addcar, "field 'img_addcar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tv_title = null;
    target.viewPagerMycar = null;
    target.lvAddcar = null;
    target.brnNext = null;
    target.img_addcar = null;

    this.target = null;
  }
}
