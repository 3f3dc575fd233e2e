/*
 * Supplies the presenter to this fragment: the Provider is stored once at creation, and each
 * injectMembers call hands it, together with the target instance, to the base fragment's injector,
 * which sets mPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeBevL500EVICAFragment_MembersInjector
  implements MembersInjector<AutoQueryTypeBevL500EVICAFragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeBevL500EVICAFragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {  
    // The assert is checked only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeBevL500EVICAFragment> create(Provider<AutoQueryPresenter> mPresenterProvider) {
    return new AutoQueryTypeBevL500EVICAFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeBevL500EVICAFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // The Provider itself is passed, not a presenter instance, so fetching the presenter happens
    // inside injectMPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);  
  }

}
