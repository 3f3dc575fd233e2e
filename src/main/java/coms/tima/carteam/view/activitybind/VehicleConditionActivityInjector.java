/*
 * Connects a CarPresenter source to VehicleConditionActivity: create builds the injector around
 * the provider, and every injection checks the activity for null in injectActivity before
 * forwarding it with the provider to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.CarPresenter;

/**
 * Member injector for VehicleConditionActivity. It hands the activity and the presenter provider to
 * ActivityInjector.
 */
public final class VehicleConditionActivityInjector implements MembersInjector<VehicleConditionActivity> {
  /**
   * The same provider is handed over on each injection, never resolved here.
   */
  private final Provider<CarPresenter> provider;

  public VehicleConditionActivityInjector(Provider<CarPresenter> provider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<VehicleConditionActivity> create(
      Provider<CarPresenter> provider) {
    return new VehicleConditionActivityInjector(provider);
  }

  @Override
  public void injectMembers(VehicleConditionActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(VehicleConditionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
