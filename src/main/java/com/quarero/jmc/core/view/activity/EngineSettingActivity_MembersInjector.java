/*
 * Fills EngineSettingActivity's presenter from a Provider. It hands the field assignment to
 * BaseActivity_MembersInjector.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.EngineSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EngineSettingActivity_MembersInjector implements MembersInjector<EngineSettingActivity> {
  private final Provider<EngineSettingPresenter> mPresenterProvider;

  public EngineSettingActivity_MembersInjector(Provider<EngineSettingPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that does the same as the constructor, for callers that only hold the
   * provider.
   */
  public static MembersInjector<EngineSettingActivity> create(Provider<EngineSettingPresenter> mPresenterProvider) {
    return new EngineSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EngineSettingActivity instance) {
    // A null activity fails here with a clear message before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
