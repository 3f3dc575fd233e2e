/*
 * Supplies RegitsterActivity with its RegisterPresenter provider. create or the constructor stores
 * the provider, and each injectMembers call passes the activity and that provider to the base
 * activity's injector.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegitsterActivity_MembersInjector implements MembersInjector<RegitsterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegitsterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegitsterActivity> create(Provider<RegisterPresenter> mPresenterProvider) {
    return new RegitsterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegitsterActivity instance) {
    // A null activity is rejected with an explicit message before anything reaches the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection is delegated to the base activity's injector with this provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
