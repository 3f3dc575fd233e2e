/*
 * Injects the presenter into VehiclesSelectActivity by handing its Provider to
 * BaseActivity_MembersInjector. create builds an injector around the Provider, and injectMembers
 * rejects a null activity before injecting.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.VehiclesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclesSelectActivity_MembersInjector implements MembersInjector<VehiclesSelectActivity> {
  private final Provider<VehiclesPresenter> mPresenterProvider;

  public VehiclesSelectActivity_MembersInjector(Provider<VehiclesPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VehiclesSelectActivity> create(
      Provider<VehiclesPresenter> mPresenterProvider) {
    return new VehiclesSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VehiclesSelectActivity instance) {
    // A null activity fails here with a clear message before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
