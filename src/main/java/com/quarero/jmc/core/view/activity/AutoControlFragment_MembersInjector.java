/*
 * Supplies an AutoControlFragment's presenter at injection time. The provider is kept from
 * construction, and each injectMembers call rejects a null fragment and then hands the fragment
 * and provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoControlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoControlFragment_MembersInjector implements MembersInjector<AutoControlFragment> {
  private final Provider<AutoControlPresenter> mPresenterProvider;

  public AutoControlFragment_MembersInjector(Provider<AutoControlPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoControlFragment> create(
      Provider<AutoControlPresenter> mPresenterProvider) {
    return new AutoControlFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoControlFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
