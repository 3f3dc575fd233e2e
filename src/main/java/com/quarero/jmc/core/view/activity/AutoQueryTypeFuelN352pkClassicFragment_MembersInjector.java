/*
 * Injects the presenter into an AutoQueryTypeFuelN352pkClassicFragment through Dagger. It holds a
 * Provider and, on injectMembers, hands the instance to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelN352pkClassicFragment_MembersInjector implements MembersInjector<AutoQueryTypeFuelN352pkClassicFragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeFuelN352pkClassicFragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {
    // A Java assert, checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeFuelN352pkClassicFragment> create(Provider<AutoQueryPresenter> mPresenterProvider) {
      return new AutoQueryTypeFuelN352pkClassicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeFuelN352pkClassicFragment instance) {
    // A null instance fails at once with a message instead of inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
