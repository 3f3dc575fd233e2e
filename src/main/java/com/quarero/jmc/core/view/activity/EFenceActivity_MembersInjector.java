/*
 * Injects an EFenceActivity by passing the activity and the stored Provider of EFencePresenter to
 * BaseActivity_MembersInjector.injectMPresenter. That call receives the provider itself rather
 * than a presenter instance.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.EFencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EFenceActivity_MembersInjector implements MembersInjector<EFenceActivity> {
  private final Provider<EFencePresenter> mPresenterProvider;

  public EFenceActivity_MembersInjector(Provider<EFencePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EFenceActivity> create(Provider<EFencePresenter> mPresenterProvider) {
    return new EFenceActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Null is rejected before delegation, with a NullPointerException naming the cause.
   */
  @Override
  public void injectMembers(EFenceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
