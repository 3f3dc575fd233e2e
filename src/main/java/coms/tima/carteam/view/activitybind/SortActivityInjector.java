/*
 * Connects a HistoryPresenter source to SortActivity: the provider is kept from construction, and
 * injectMembers defers to injectActivity, which rejects null and then calls
 * ActivityInjector.injectPresenter with the activity and provider.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.HistoryPresenter;

/**
 * Member injector for SortActivity. It hands the activity and the presenter provider to
 * ActivityInjector.
 */
public final class SortActivityInjector implements MembersInjector<SortActivity> {
  /**
   * Passed on unresolved; get() is left to ActivityInjector.
   */
  private final Provider<HistoryPresenter> provider;

  public SortActivityInjector(Provider<HistoryPresenter> provider) {
    // This check runs only with assertions enabled; otherwise null is stored.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SortActivity> create(
      Provider<HistoryPresenter> provider) {
    return new SortActivityInjector(provider);
  }

  @Override
  public void injectMembers(SortActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SortActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
