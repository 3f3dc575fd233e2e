/*
 * Dagger members injector for PinManageActivity: create wraps a presenter provider, and
 * injectMembers rejects a null activity and then passes the provider to
 * BaseActivity_MembersInjector, which sets the presenter field the activity inherits.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.PinManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinManageActivity_MembersInjector implements MembersInjector<PinManageActivity> {
  private final Provider<PinManagePresenter> mPresenterProvider;

  public PinManageActivity_MembersInjector(Provider<PinManagePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PinManageActivity> create(Provider<PinManagePresenter> mPresenterProvider) {
      return new PinManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PinManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity, so injecting it is handed to the base
    // class injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
