/*
 * Dagger members injector that takes a presenter provider and, for each fragment instance, passes
 * it with the fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuel330PHEVFragment_MembersInjector implements MembersInjector<AutoQueryTypeFuel330PHEVFragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeFuel330PHEVFragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {  
    // The assert only runs when JVM assertions are enabled, which they are not by default.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeFuel330PHEVFragment> create(Provider<AutoQueryPresenter> mPresenterProvider) {
    return new AutoQueryTypeFuel330PHEVFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeFuel330PHEVFragment instance) {
    // A null fragment fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
  
}
