/*
 * Injects a HotSpotActivity by forwarding it and a Provider of HotSpotPresenter to
 * BaseActivity_MembersInjector.injectMPresenter. The provider is fixed at construction, so every
 * activity this injector serves gets the same provider.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.HotSpotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSpotActivity_MembersInjector implements MembersInjector<HotSpotActivity> {
  private final Provider<HotSpotPresenter> mPresenterProvider;

  public HotSpotActivity_MembersInjector(Provider<HotSpotPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotSpotActivity> create(Provider<HotSpotPresenter> mPresenterProvider) {
    return new HotSpotActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Passing null throws a NullPointerException at once, and nothing is delegated.
   */
  @Override
  public void injectMembers(HotSpotActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
