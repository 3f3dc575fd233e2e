/*
 * Supplies SettingFragment with an OrderSettingPresenter; the injector holds the Provider given to
 * create or the constructor and, for each non-null fragment passed to injectMembers, delegates to
 * BaseFragmentInjector.injectPresenter.
 */
package coms.tima.carteam.view.fragment;

import coms.tima.carteam.arms.base.BaseFragmentInjector;
import coms.tima.carteam.presenter.OrderSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragmentInjector implements MembersInjector<SettingFragment> {
  private final Provider<OrderSettingPresenter> presenterProvider;

  public SettingFragmentInjector(Provider<OrderSettingPresenter> presenterProvider) {
    // Without enabled assertions, this line does not reject null.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<OrderSettingPresenter> presenterProvider) {
    return new SettingFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared helper receives the Provider itself.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
