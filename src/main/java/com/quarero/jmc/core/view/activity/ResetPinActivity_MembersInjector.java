/*
 * Injects a ResetPwdPresenter provider into ResetPinActivity, the same presenter type
 * ResetPasswordActivity and UpdatePwdActivity receive. injectMembers rejects null and then defers
 * to the base activity's injector.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.ResetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPinActivity_MembersInjector implements MembersInjector<ResetPinActivity> {
  private final Provider<ResetPwdPresenter> mPresenterProvider;

  public ResetPinActivity_MembersInjector(Provider<ResetPwdPresenter> mPresenterProvider) {
    // Runs only with Java assertions enabled, so a null provider can otherwise get through.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPinActivity> create(Provider<ResetPwdPresenter> mPresenterProvider) {
    return new ResetPinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPinActivity instance) {
    // A null activity stops here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection is delegated to the base activity's injector along with this provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
