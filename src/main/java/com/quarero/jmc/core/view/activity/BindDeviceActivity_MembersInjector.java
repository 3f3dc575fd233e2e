/*
 * Supplies a BindDeviceActivity with its presenter dependency. The constructor, or create, keeps a
 * Provider of BindDevicePresenter. Each injectMembers call then passes the activity and that same
 * provider to BaseActivity_MembersInjector.injectMPresenter, and sets nothing else on the
 * activity.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.BindDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindDeviceActivity_MembersInjector implements MembersInjector<BindDeviceActivity> {
  private final Provider<BindDevicePresenter> mPresenterProvider;

  public BindDeviceActivity_MembersInjector(Provider<BindDevicePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindDeviceActivity> create(Provider<BindDevicePresenter> mPresenterProvider) {
    return new BindDeviceActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * A null activity fails fast with a NullPointerException, so the delegate below is never reached
   * with null.
   */
  @Override
  public void injectMembers(BindDeviceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
