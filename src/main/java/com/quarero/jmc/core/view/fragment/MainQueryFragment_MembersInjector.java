/*
 * A Dagger members injector for MainQueryFragment: injectMembers sets the fragment's presenter
 * from the provider given at construction, through the base fragment's injector.
 */
package com.quarero.jmc.core.view.fragment;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.MainQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainQueryFragment_MembersInjector implements MembersInjector<MainQueryFragment> {
  private final Provider<MainQueryPresenter> mPresenterProvider;

  public MainQueryFragment_MembersInjector(Provider<MainQueryPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainQueryFragment> create(Provider<MainQueryPresenter> mPresenterProvider) {
    return new MainQueryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainQueryFragment instance) {
    // A null fragment fails here with NullPointerException, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
