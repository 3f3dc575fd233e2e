/*
 * Connects a CarPresenter source to FailureAlarmActivity: create or the constructor stores the
 * provider, and injectActivity, the target of injectMembers, checks for null before handing both
 * to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.CarPresenter;

/**
 * Member injector for FailureAlarmActivity. It hands the activity and the presenter provider to
 * ActivityInjector.
 */
public final class FailureAlarmActivityInjector implements MembersInjector<FailureAlarmActivity> {
  /**
   * The provider itself is passed along, never get() in this class.
   */
  private final Provider<CarPresenter> provider;

  public FailureAlarmActivityInjector(Provider<CarPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<FailureAlarmActivity> create(
      Provider<CarPresenter> provider) {
    return new FailureAlarmActivityInjector(provider);
  }

  @Override
  public void injectMembers(FailureAlarmActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(FailureAlarmActivity instance) {
    // The null activity is caught here, before the ActivityInjector call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
