/*
 * Lets Dagger fill in the mPresenter field of an AutoQueryTypeFuelN352pkFragment from a provider
 * of AutoQueryPresenter. It runs when inject(this) is called in the fragment's
 * setupFragmentComponent.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelN352pkFragment_MembersInjector implements MembersInjector<AutoQueryTypeFuelN352pkFragment> {
  private final Provider<AutoQueryPresenter> mPresenterProvider;

  public AutoQueryTypeFuelN352pkFragment_MembersInjector(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    // The assert runs only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoQueryTypeFuelN352pkFragment> create(
      Provider<AutoQueryPresenter> mPresenterProvider) {
    return new AutoQueryTypeFuelN352pkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoQueryTypeFuelN352pkFragment instance) {
    if (instance == null) {
      // Fails at once on a null fragment, before the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written by the shared injector of the base fragment class, with the presenter
    // taken from the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
