/*
 * Sets the presenter on the fragment. It keeps a Provider of AutoQueryPresenter, built by the
 * constructor or by create. injectMembers hands the instance and the provider to the base
 * fragment's injectMPresenter, and a null instance throws NullPointerException.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeBevN800HPFragment_MembersInjector implements MembersInjector<AutoQueryTypeBevN800HPFragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeBevN800HPFragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {
    // Enforced only when Java assertions are enabled; otherwise a null provider is kept as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeBevN800HPFragment> create(Provider<AutoQueryPresenter> mPresenterProvider) {
    return new AutoQueryTypeBevN800HPFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeBevN800HPFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
