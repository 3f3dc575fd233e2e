/*
 * Injects the presenter into AutoQueryTypeBevN800Fragment. The provider given to create or to the
 * constructor is kept, and injectMembers passes it with the instance to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeBevN800Fragment_MembersInjector
    implements MembersInjector<AutoQueryTypeBevN800Fragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeBevN800Fragment_MembersInjector(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeBevN800Fragment> create(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    return new AutoQueryTypeBevN800Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeBevN800Fragment instance) {
    // A null instance fails at once with NullPointerException instead of failing later inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
