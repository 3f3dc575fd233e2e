/*
 * Injects the presenter into an AutoQueryTypeJHxFragment by handing the stored provider to the
 * base fragment's presenter injector.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeJHxFragment_MembersInjector implements
    MembersInjector<AutoQueryTypeJHxFragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeJHxFragment_MembersInjector(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeJHxFragment> create(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    return new AutoQueryTypeJHxFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeJHxFragment instance) {
    // A null fragment fails at once rather than inside the delegated injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
