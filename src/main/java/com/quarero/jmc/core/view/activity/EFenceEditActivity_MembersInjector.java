/*
 * Injects an EFenceEditActivity using a Provider of EFencePresenter, the same presenter type
 * EFenceActivity_MembersInjector uses. injectMembers forwards the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.EFencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EFenceEditActivity_MembersInjector implements MembersInjector<EFenceEditActivity> {
  private final Provider<EFencePresenter> mPresenterProvider;

  /**
   * The provider is checked with assert, which runs only when assertions are enabled, and is then
   * kept in a final field for every later injectMembers call.
   */
  public EFenceEditActivity_MembersInjector(Provider<EFencePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EFenceEditActivity> create(Provider<EFencePresenter> mPresenterProvider) {
    return new EFenceEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EFenceEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
