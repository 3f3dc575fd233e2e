/*
 * Connects ChannelChooseActivity's annotated fields to views found in the source view, and routes
 * clicks on the back button, the commit button and the error page to target.click. The three
 * clickable views are also kept in their own fields so that unbind can detach their listeners.
 * unbind then nulls every bound field and the target, and a second call throws
 * IllegalStateException.
 */
package com.velranor.app.ui.recommendchannel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class ChannelChooseActivity_ViewBinding<T extends ChannelChooseActivity> implements Unbinder {
  protected T target;

  private View view2131492996;

  private View view2131493148;

  private View viewChannelListErrorPage;

  @UiThread
  public ChannelChooseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'click'");
    target.btnBack = view;
    view2131492996 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // findRequiredViewAsType also casts the view and fails if it is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.channel_choose_scro, "field 'scrollView'", ScrollView.class);
    target.channelList = Utils.findRequiredViewAsType(source, R.id.channel_list, "field 'channelList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.channel_commit_btn, "field 'commitBtn' and method 'click'");
    target.commitBtn = view;
    view2131493148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.channel_list_error_page, "field 'errorPage' and method 'click'");
    target.errorPage = view;
    viewChannelListErrorPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.title = null;
    target.scrollView = null;
    target.channelList = null;
    target.commitBtn = null;
    target.errorPage = null;

    // Clearing the listeners stops the views from calling back into the activity after unbinding.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493148.setOnClickListener(null);
    view2131493148 = null;
    viewChannelListErrorPage.setOnClickListener(null);
    viewChannelListErrorPage = null;

    this.target = null;
  }
}
