/*
 * Supplies a BindInputVinActivity with its VehiclePresenter. The provider given to create or the
 * constructor is kept, and injectMembers goes through injectActivity. injectActivity throws
 * NullPointerException for a null activity and otherwise delegates to
 * ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.VehiclePresenter;

public final class BindInputVinActivityInjector implements MembersInjector<BindInputVinActivity> {
  private final Provider<VehiclePresenter> provider;

  public BindInputVinActivityInjector(Provider<VehiclePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BindInputVinActivity> create(
      Provider<VehiclePresenter> provider) {
    return new BindInputVinActivityInjector(provider);
  }

  @Override
  public void injectMembers(BindInputVinActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(BindInputVinActivity instance) {
    if (instance == null) {
      // Failing here keeps a null activity from ever reaching ActivityInjector.injectPresenter.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
