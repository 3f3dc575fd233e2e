/*
 * Injects a VehiclePresenter into a BindInputUnitActivity. create or the constructor keeps the
 * provider, and injectMembers forwards to injectActivity. That method rejects a null activity,
 * then passes the activity and the provider to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.VehiclePresenter;

public final class BindInputUnitActivityInjector implements MembersInjector<BindInputUnitActivity> {
  private final Provider<VehiclePresenter> provider;

  public BindInputUnitActivityInjector(Provider<VehiclePresenter> provider) {
    // The assert is checked only when Java assertions are enabled at run time.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BindInputUnitActivity> create(
      Provider<VehiclePresenter> provider) {
    return new BindInputUnitActivityInjector(provider);
  }

  @Override
  public void injectMembers(BindInputUnitActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(BindInputUnitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
