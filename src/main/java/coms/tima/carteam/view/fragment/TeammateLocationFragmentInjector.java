/*
 * Injects a DriverLocationPresenter into TeammateLocationFragment: the injector keeps the
 * presenter Provider from create or its constructor, and injectMembers null-checks the fragment
 * and then passes both to BaseFragmentInjector.injectPresenter.
 */
package coms.tima.carteam.view.fragment;

import coms.tima.carteam.arms.base.BaseFragmentInjector;
import coms.tima.carteam.presenter.DriverLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeammateLocationFragmentInjector implements MembersInjector<TeammateLocationFragment> {
  private final Provider<DriverLocationPresenter> presenterProvider;

  public TeammateLocationFragmentInjector(Provider<DriverLocationPresenter> presenterProvider) {
    // This guard is active only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeammateLocationFragment> create(
      Provider<DriverLocationPresenter> presenterProvider) {
    return new TeammateLocationFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeammateLocationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One Provider serves every fragment passed to this injector.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
