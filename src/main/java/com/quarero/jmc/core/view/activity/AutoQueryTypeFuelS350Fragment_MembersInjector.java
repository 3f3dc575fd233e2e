/*
 * Dagger members injector for AutoQueryTypeFuelS350Fragment: it fills the fragment's inherited
 * mPresenter from a Provider.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelS350Fragment_MembersInjector
    implements MembersInjector<AutoQueryTypeFuelS350Fragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeFuelS350Fragment_MembersInjector(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeFuelS350Fragment> create(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    return new AutoQueryTypeFuelS350Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeFuelS350Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base fragment's injector, which sets mPresenter from the provider. A null
    // instance throws NullPointerException first.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
