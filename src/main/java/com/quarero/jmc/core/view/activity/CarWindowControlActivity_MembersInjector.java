/*
 * Gives a CarWindowControlActivity its presenter dependency. The injector is built around a
 * Provider of CarWindowControlPresenter and can serve any number of activities. Each call forwards
 * the activity and the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.CarWindowControlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarWindowControlActivity_MembersInjector implements MembersInjector<CarWindowControlActivity> {
  private final Provider<CarWindowControlPresenter> mPresenterProvider;

  public CarWindowControlActivity_MembersInjector(Provider<CarWindowControlPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarWindowControlActivity> create(Provider<CarWindowControlPresenter> mPresenterProvider) {
    return new CarWindowControlActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Checking for null first means a missing activity surfaces as a NullPointerException with a
   * clear message, before any delegation.
   */
  @Override
  public void injectMembers(CarWindowControlActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
