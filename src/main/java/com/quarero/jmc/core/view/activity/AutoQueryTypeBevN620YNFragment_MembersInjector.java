/*
 * Puts the presenter into AutoQueryTypeBevN620YNFragment: the Provider given to the constructor or
 * create is kept, and injectMembers passes it to BaseFragment_MembersInjector.injectMPresenter for
 * each fragment instance.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeBevN620YNFragment_MembersInjector
    implements MembersInjector<AutoQueryTypeBevN620YNFragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeBevN620YNFragment_MembersInjector(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    // Checked only when the runtime has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeBevN620YNFragment> create(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    return new AutoQueryTypeBevN620YNFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeBevN620YNFragment instance) {
    // A null instance is rejected before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so the presenter is fetched from it at injection time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
