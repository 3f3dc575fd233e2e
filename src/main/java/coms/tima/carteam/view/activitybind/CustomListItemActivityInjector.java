/*
 * Connects a HistoryPresenter source to CustomList_itemActivity: the injector holds the provider,
 * and injectMembers forwards to injectActivity, which throws on null and otherwise calls
 * ActivityInjector.injectPresenter with the activity and provider.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.HistoryPresenter;

/**
 * Member injector for CustomList_itemActivity. It hands the activity and the presenter provider to
 * ActivityInjector.
 */
public final class CustomListItemActivityInjector implements MembersInjector<CustomList_itemActivity> {
  /**
   * Forwarded unresolved; whether and when get() runs is up to ActivityInjector.
   */
  private final Provider<HistoryPresenter> provider;

  public CustomListItemActivityInjector(Provider<HistoryPresenter> provider) {
    // This check runs only with assertions enabled; otherwise null is accepted.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CustomList_itemActivity> create(
      Provider<HistoryPresenter> provider) {
    return new CustomListItemActivityInjector(provider);
  }

  @Override
  public void injectMembers(CustomList_itemActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(CustomList_itemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
