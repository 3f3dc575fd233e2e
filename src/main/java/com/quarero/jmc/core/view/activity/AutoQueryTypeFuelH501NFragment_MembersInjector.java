/*
 * Supplies a Dagger members injector that fills the presenter of an
 * AutoQueryTypeFuelH501NFragment. The create factory wraps the constructor, and injectMembers
 * hands the Provider itself, not a presenter instance, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelH501NFragment_MembersInjector implements MembersInjector<AutoQueryTypeFuelH501NFragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeFuelH501NFragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeFuelH501NFragment> create(Provider<AutoQueryPresenter> mPresenterProvider) {
      return new AutoQueryTypeFuelH501NFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeFuelH501NFragment instance) {
    // The null check comes before delegation, so a null fragment fails here with a clear message
    // and does not reach the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
