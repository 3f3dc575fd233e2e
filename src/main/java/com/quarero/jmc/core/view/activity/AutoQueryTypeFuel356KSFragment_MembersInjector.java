/*
 * Injects the presenter into the fragment. It holds a presenter provider and, in injectMembers,
 * hands the fragment and provider to the base fragment injector, which sets mPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuel356KSFragment_MembersInjector implements MembersInjector<AutoQueryTypeFuel356KSFragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;
  
  public AutoQueryTypeFuel356KSFragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider)
  {
    // This guard runs only when assertions are enabled; otherwise a null provider is stored as is.
    assert (mPresenterProvider != null);
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<AutoQueryTypeFuel356KSFragment> create(Provider<AutoQueryPresenter> mPresenterProvider)
  {
    return new AutoQueryTypeFuel356KSFragment_MembersInjector(mPresenterProvider);
  }
  
  @Override
  public void injectMembers(AutoQueryTypeFuel356KSFragment instance)
  {
    // A null fragment is rejected before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
  }
}
