/*
 * Injects a FeedBackActivity. injectMembers passes the activity and the stored Provider of
 * FeedBackPresenter to BaseActivity_MembersInjector.injectMPresenter, and create builds the
 * injector from that provider with no other setup.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.FeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenter> mPresenterProvider;

  public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(Provider<FeedBackPresenter> mPresenterProvider) {
    return new FeedBackActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The null check comes first, so injecting into nothing is reported here as a
   * NullPointerException before the provider is handed on.
   */
  @Override
  public void injectMembers(FeedBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
