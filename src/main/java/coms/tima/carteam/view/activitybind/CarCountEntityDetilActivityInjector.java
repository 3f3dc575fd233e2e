/*
 * Dagger builds this through create and calls injectMembers, which routes to injectActivity; that
 * method rejects a null activity and then lets ActivityInjector fill the activity's presenter with
 * a DriverBindPresenter taken from the provider.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.DriverBindPresenter;

/**
 * Member injector for CarCountEntityDetilActivity. It hands the activity and the presenter provider to
 * ActivityInjector.
 */
public final class CarCountEntityDetilActivityInjector implements MembersInjector<CarCountEntityDetilActivity> {
  private final Provider<DriverBindPresenter> provider;

  public CarCountEntityDetilActivityInjector(Provider<DriverBindPresenter> provider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at the get
    // call during injection.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CarCountEntityDetilActivity> create(
      Provider<DriverBindPresenter> provider) {
    return new CarCountEntityDetilActivityInjector(provider);
  }

  @Override
  public void injectMembers(CarCountEntityDetilActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(CarCountEntityDetilActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get runs once per injection, and its result overwrites any presenter already
    // set.
    ActivityInjector.injectPresenter(instance, provider);
  }
}
