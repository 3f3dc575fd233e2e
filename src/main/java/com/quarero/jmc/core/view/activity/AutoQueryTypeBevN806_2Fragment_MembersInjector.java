/*
 * Fills a fragment's presenter from a Provider. create wraps the provider, and injectMembers
 * rejects a null fragment with NullPointerException, then passes the fragment and the provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeBevN806_2Fragment_MembersInjector implements MembersInjector<AutoQueryTypeBevN806_2Fragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeBevN806_2Fragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {  
    // The assert is checked only when assertions are enabled; with them off, a null provider is
    // accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeBevN806_2Fragment> create(Provider<AutoQueryPresenter> mPresenterProvider) {
      return new AutoQueryTypeBevN806_2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeBevN806_2Fragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
