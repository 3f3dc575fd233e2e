/*
 * Supplies AutoQueryTypeV348MCA2Fragment with its presenter: create stores a Provider of
 * AutoQueryPresenter, and injectMembers passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeV348MCA2Fragment_MembersInjector implements MembersInjector<AutoQueryTypeV348MCA2Fragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeV348MCA2Fragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {
    // The assert is checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeV348MCA2Fragment> create(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    return new AutoQueryTypeV348MCA2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeV348MCA2Fragment instance) {
    // A null fragment fails at this point, before anything is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
