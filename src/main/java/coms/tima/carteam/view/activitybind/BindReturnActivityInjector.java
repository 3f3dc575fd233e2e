/*
 * Wires a VehiclePresenter into a BindReturnActivity. injectMembers calls injectActivity, which
 * throws NullPointerException when the activity is null and otherwise hands the activity and the
 * stored provider to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.VehiclePresenter;

public final class BindReturnActivityInjector implements MembersInjector<BindReturnActivity> {
  /**
   * Held for the injector's lifetime, and each injection passes this same provider on.
   */
  private final Provider<VehiclePresenter> provider;

  public BindReturnActivityInjector(Provider<VehiclePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BindReturnActivity> create(
      Provider<VehiclePresenter> provider) {
    return new BindReturnActivityInjector(provider);
  }

  @Override
  public void injectMembers(BindReturnActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(BindReturnActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
