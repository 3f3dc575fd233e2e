/*
 * Dagger members injector for AutoQueryTypeFuelJH476Fragment6. It keeps a presenter provider and,
 * in injectMembers, passes the fragment and that provider to BaseFragment_MembersInjector, which
 * sets the presenter field.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelJH476Fragment6_MembersInjector implements MembersInjector<AutoQueryTypeFuelJH476Fragment6>{
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeFuelJH476Fragment6_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {  
    // This check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeFuelJH476Fragment6> create(Provider<AutoQueryPresenter> mPresenterProvider) {  
      return new AutoQueryTypeFuelJH476Fragment6_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeFuelJH476Fragment6 instance) {  
    // A null fragment is rejected with an explicit exception before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
