package com.velranor.app.ui.add_cars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.views.XListView;
import com.velranor.app.R;

/**
 * Fills BindCarSearchActivity's title text and XListView fields from views under source. Clicks on
 * btn_back reach the activity's onClick through a debouncing listener. unbind undoes these steps
 * and may run only once, because it clears the target and a second call throws.
 */
public class BindCarSearchActivity_ViewBinding<T extends BindCarSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button so unbind can still detach its listener after the target's fields are
   * cleared.
   */
  private View view2131492996;

  @UiThread
  public BindCarSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must hold both views.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlvBindCar = Utils.findRequiredViewAsType(source, R.id.xlv_bindcar, "field 'xlvBindCar'", XListView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.xlvBindCar = null;

    view2131492996.setOnClickListener(null);
    view2131492996 = null;

    this.target = null;
  }
}
