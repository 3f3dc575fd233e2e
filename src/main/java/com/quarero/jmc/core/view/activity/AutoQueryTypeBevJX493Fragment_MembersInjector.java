/*
 * Supplies the presenter of an AutoQueryTypeBevJX493Fragment for Dagger: create wraps a presenter
 * Provider, and injectMembers hands that provider to BaseFragment_MembersInjector.injectMPresenter
 * for the given fragment.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeBevJX493Fragment_MembersInjector implements MembersInjector<AutoQueryTypeBevJX493Fragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeBevJX493Fragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeBevJX493Fragment> create(Provider<AutoQueryPresenter> mPresenterProvider) {
      return new AutoQueryTypeBevJX493Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeBevJX493Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
