/*
 * A Dagger injector that fills the presenter field of the N800HP fragment from a provider, handing
 * the field write to the base fragment's injector.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelN800HPFragment_MembersInjector
    implements MembersInjector<AutoQueryTypeFuelN800HPFragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeFuelN800HPFragment_MembersInjector(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    // Java assert only checks when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeFuelN800HPFragment> create(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    return new AutoQueryTypeFuelN800HPFragment_MembersInjector(mPresenterProvider);
  }


  @Override
  public void injectMembers(AutoQueryTypeFuelN800HPFragment instance) {
    // Rejects a null fragment with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
