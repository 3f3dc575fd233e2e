/*
 * Injects the presenter into AutoQueryTypeN801EVHPFragment: the provider given to create or to the
 * constructor is kept, and each injectMembers call passes it to
 * BaseFragment_MembersInjector.injectMPresenter for that instance. A null instance throws
 * NullPointerException.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeN801EVHPFragment_MembersInjector implements MembersInjector<AutoQueryTypeN801EVHPFragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeN801EVHPFragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {  
    // This null check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeN801EVHPFragment> create(Provider<AutoQueryPresenter> mPresenterProvider) {  
      return new AutoQueryTypeN801EVHPFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeN801EVHPFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
