/*
 * Sets the fragment's presenter from a provider by delegating to the base fragment's injector.
 * create and the constructor only capture that provider.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelN356_VALUE_2Fragment_MembersInjector
    implements MembersInjector<AutoQueryTypeFuelN356_VALUE_2Fragment> {

  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeFuelN356_VALUE_2Fragment_MembersInjector(
      Provider<AutoQueryPresenter> mPresenterProvider){
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeFuelN356_VALUE_2Fragment> create(
      Provider<AutoQueryPresenter> mPresenterProvider){
    return new AutoQueryTypeFuelN356_VALUE_2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeFuelN356_VALUE_2Fragment instance){
    // Rejects a null fragment before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
