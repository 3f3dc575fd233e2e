/*
 * Dagger members injector for AutoQueryTypeFuelJH476Fragment10: it keeps a presenter provider, and
 * injectMembers rejects a null fragment before handing the provider to
 * BaseFragment_MembersInjector.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelJH476Fragment10_MembersInjector implements MembersInjector<AutoQueryTypeFuelJH476Fragment10> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;
  
  public AutoQueryTypeFuelJH476Fragment10_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {
    // Runs only when the JVM has assertions enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<AutoQueryTypeFuelJH476Fragment10> create(Provider<AutoQueryPresenter> mPresenterProvider) {
    return new AutoQueryTypeFuelJH476Fragment10_MembersInjector(mPresenterProvider);
  }
  
  @Override
  public void injectMembers(AutoQueryTypeFuelJH476Fragment10 instance) {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
  }
}
