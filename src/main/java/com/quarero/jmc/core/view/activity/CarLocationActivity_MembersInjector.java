/*
 * Injects a CarLocationActivity by handing it, together with the stored Provider of
 * LocationPresenter, to BaseActivity_MembersInjector.injectMPresenter. create is a static shortcut
 * for the constructor and keeps no state of its own.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.LocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarLocationActivity_MembersInjector implements MembersInjector<CarLocationActivity> {
  private final Provider<LocationPresenter> mPresenterProvider;

  public CarLocationActivity_MembersInjector(Provider<LocationPresenter> mPresenterProvider) {
    // This null check is a Java assert, which the VM evaluates only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarLocationActivity> create(Provider<LocationPresenter> mPresenterProvider) {
    return new CarLocationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
