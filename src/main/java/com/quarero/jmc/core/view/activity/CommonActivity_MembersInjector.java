/*
 * Supplies a CommonActivity with its presenter. It takes values from a Provider of CommonPresenter
 * and hands the field write to BaseActivity_MembersInjector.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonActivity_MembersInjector implements MembersInjector<CommonActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public CommonActivity_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonActivity> create(Provider<CommonPresenter> mPresenterProvider) {
    return new CommonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not a value, so the base injector decides when get is called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
