package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.LinkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedActivity_MembersInjector implements MembersInjector<LinkedActivity> {
  private final Provider<LinkPresenter> mPresenterProvider;

  public LinkedActivity_MembersInjector(Provider<LinkPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkedActivity> create(Provider<LinkPresenter> mPresenterProvider) {
    return new LinkedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
