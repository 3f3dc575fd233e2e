/*
 * Fills PinFingerActivity's presenter from a provider by handing the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.PinFingerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinFingerActivity_MembersInjector implements MembersInjector<PinFingerActivity> {
  private final Provider<PinFingerPresenter> mPresenterProvider;

  public PinFingerActivity_MembersInjector(Provider<PinFingerPresenter> mPresenterProvider) {  
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PinFingerActivity> create(Provider<PinFingerPresenter> mPresenterProvider) {
    return new PinFingerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PinFingerActivity instance) {  
    // A null target fails at once with a clear message instead of failing later inside the
    // delegated call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, and the base injector decides when to call get().
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
