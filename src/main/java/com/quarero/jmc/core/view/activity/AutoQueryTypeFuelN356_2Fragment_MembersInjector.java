/*
 * Puts the presenter into AutoQueryTypeFuelN356_2Fragment. It holds a Provider, and injectMembers
 * passes it to the base fragment's injector, which sets mPresenter. The component built in
 * setupFragmentComponent reaches this through inject.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelN356_2Fragment_MembersInjector implements MembersInjector<AutoQueryTypeFuelN356_2Fragment> {

  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeFuelN356_2Fragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled, so a null provider may otherwise pass
    // through unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeFuelN356_2Fragment> create(Provider<AutoQueryPresenter> mPresenterProvider) {
    return new AutoQueryTypeFuelN356_2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeFuelN356_2Fragment instance) {
    // A null fragment fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
