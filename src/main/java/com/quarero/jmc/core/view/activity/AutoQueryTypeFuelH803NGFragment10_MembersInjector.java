/*
 * Supplies an AutoQueryTypeFuelH803NGFragment10 with its AutoQueryPresenter. The create factory
 * wraps a presenter provider, and injectMembers forwards that provider to the base fragment's
 * injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelH803NGFragment10_MembersInjector
    implements MembersInjector<AutoQueryTypeFuelH803NGFragment10> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeFuelH803NGFragment10_MembersInjector(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    // The null check on the provider only runs when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeFuelH803NGFragment10> create(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    return new AutoQueryTypeFuelH803NGFragment10_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeFuelH803NGFragment10 instance) {
    // A null target fails fast, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
