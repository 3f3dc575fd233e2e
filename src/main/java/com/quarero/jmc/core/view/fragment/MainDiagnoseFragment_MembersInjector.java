/*
 * A Dagger members injector for MainDiagnoseFragment: injectMembers sets the fragment's presenter
 * from the provider given at construction, through the base fragment's injector.
 */
package com.quarero.jmc.core.view.fragment;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.MainDiagnosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDiagnoseFragment_MembersInjector implements MembersInjector<MainDiagnoseFragment> {
  private final Provider<MainDiagnosePresenter> mPresenterProvider;

  public MainDiagnoseFragment_MembersInjector(Provider<MainDiagnosePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainDiagnoseFragment> create(Provider<MainDiagnosePresenter> mPresenterProvider) {
    return new MainDiagnoseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainDiagnoseFragment instance) {
    // A null fragment fails here with NullPointerException, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
