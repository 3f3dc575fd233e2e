/*
 * Injects the presenter into AutoQueryTypeN35xFragment: the provider is kept at construction, and
 * each injectMembers call passes it to BaseFragment_MembersInjector.injectMPresenter for the given
 * instance.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeN35xFragment_MembersInjector implements MembersInjector<AutoQueryTypeN35xFragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeN35xFragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {  
    // This null check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeN35xFragment> create(Provider<AutoQueryPresenter> mPresenterProvider) {  
      return new AutoQueryTypeN35xFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeN35xFragment instance) {  
    // Rejects a null instance before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
