/*
 * Connects a QuestionOKActivity to the views of its layout and later undoes that connection. The
 * constructor looks up each required view in source by id and stores it in a field of the target.
 * The back button, the sharing layout and the menu button also get click listeners that forward to
 * target.onClick, and each of these three views is kept in a private field. unbind clears the
 * target's view fields, detaches the three listeners and drops the target, so a second call fails.
 */
package com.velranor.app.ui.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class QuestionOKActivity_ViewBinding<T extends QuestionOKActivity> implements Unbinder {
  protected T target;

  /**
   * The private copies of the three clickable views exist so that unbind can still remove their
   * listeners after it has nulled the target's fields.
   */
  private View view2131492996;

  private View view_pengyouquanfenxiang;

  private View view2131493039;

  @UiThread
  public QuestionOKActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field and method, if source
    // has no view with this id. A layout that lacks any of these views therefore fails here
    // instead of later.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same target.onClick with the clicked view, so the activity
        // has to tell them apart by that view.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pengyouquanfenxiang, "field 'fenxiang' and method 'onClick'");
    target.fenxiang = Utils.castView(view, R.id.pengyouquanfenxiang, "field 'fenxiang'", LinearLayout.class);
    view_pengyouquanfenxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnmenu' and method 'onClick'");
    target.btnmenu = Utils.castView(view, R.id.btn_menu, "field 'btnmenu'", RelativeLayout.class);
    view2131493039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imageView'", ImageView.class);
    target.ll_fenxiang = Utils.findRequiredViewAsType(source, R.id.ll_fenxiang, "field 'll_fenxiang'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.fenxiang = null;
    target.btnmenu = null;
    target.imageView = null;
    target.ll_fenxiang = null;

    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view_pengyouquanfenxiang.setOnClickListener(null);
    view_pengyouquanfenxiang = null;
    view2131493039.setOnClickListener(null);
    view2131493039 = null;

    this.target = null;
  }
}
