/*
 * Connects a DriverBindPresenter source to CommonEntityDetilActivity, not a CarPresenter: the
 * provider is stored once, and injectActivity, reached through injectMembers, rejects null before
 * handing both to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.DriverBindPresenter;

/**
 * Member injector for CommonEntityDetilActivity. It hands the activity and the presenter provider to
 * ActivityInjector.
 */
public final class CommonEntityDetilActivityInjector implements MembersInjector<CommonEntityDetilActivity> {
  /**
   * Passed on unresolved, so no presenter is created in this class.
   */
  private final Provider<DriverBindPresenter> provider;

  public CommonEntityDetilActivityInjector(Provider<DriverBindPresenter> provider) {
    // This check runs only with assertions enabled; otherwise null gets through.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CommonEntityDetilActivity> create(
      Provider<DriverBindPresenter> provider) {
    return new CommonEntityDetilActivityInjector(provider);
  }

  @Override
  public void injectMembers(CommonEntityDetilActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(CommonEntityDetilActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
