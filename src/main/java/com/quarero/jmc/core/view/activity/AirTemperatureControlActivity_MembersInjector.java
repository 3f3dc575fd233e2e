/*
 * Injects an AirTemperatureControlActivity by passing its CarTemperatureControlPresenter provider
 * to the base activity's presenter injector. create and the constructor build the same object, and
 * one instance can inject any number of activities.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.CarTemperatureControlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirTemperatureControlActivity_MembersInjector implements MembersInjector<AirTemperatureControlActivity> {
  private final Provider<CarTemperatureControlPresenter> mPresenterProvider;

  public AirTemperatureControlActivity_MembersInjector(Provider<CarTemperatureControlPresenter> mPresenterProvider) {
    // This null check runs only when Java assertions are enabled; otherwise a null provider is
    // stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AirTemperatureControlActivity> create(Provider<CarTemperatureControlPresenter> mPresenterProvider) {
    return new AirTemperatureControlActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AirTemperatureControlActivity instance) {
    // Rejects a null activity before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
