/*
 * Hands UpdateActivity an AppUpdatePresenter provider. The injector keeps the provider it was
 * created with and, for each non-null activity passed to injectMembers, delegates to the base
 * activity's injector.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.AppUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  /**
   * Stored once and reused for every injection.
   */
  private final Provider<AppUpdatePresenter> mPresenterProvider;

  public UpdateActivity_MembersInjector(Provider<AppUpdatePresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateActivity> create(Provider<AppUpdatePresenter> mPresenterProvider) {
    return new UpdateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateActivity instance) {
    // Without this guard a null activity would reach the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
