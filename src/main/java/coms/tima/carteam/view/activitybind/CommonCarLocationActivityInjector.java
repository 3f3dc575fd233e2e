/*
 * Connects a CarPresenter source to CommonCarLocationActivity: create wraps the provider in a new
 * injector, and injectMembers defers to injectActivity, which refuses null and then calls
 * ActivityInjector.injectPresenter with the activity and provider.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.CarPresenter;

/**
 * Member injector for CommonCarLocationActivity. It hands the activity and the presenter provider to
 * ActivityInjector.
 */
public final class CommonCarLocationActivityInjector implements MembersInjector<CommonCarLocationActivity> {
  /**
   * Shared by every injection this instance performs, and passed on whole, not resolved here.
   */
  private final Provider<CarPresenter> provider;

  public CommonCarLocationActivityInjector(Provider<CarPresenter> provider) {
    // This check runs only with assertions enabled; without them a null provider is accepted.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CommonCarLocationActivity> create(
      Provider<CarPresenter> provider) {
    return new CommonCarLocationActivityInjector(provider);
  }

  @Override
  public void injectMembers(CommonCarLocationActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(CommonCarLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
