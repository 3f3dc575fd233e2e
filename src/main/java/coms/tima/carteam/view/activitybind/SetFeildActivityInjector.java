/*
 * Connects a HistoryPresenter source to SetFeildActivity: create or the constructor keeps the
 * provider, and injectActivity, reached from injectMembers, checks for null before passing both to
 * ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.HistoryPresenter;

/**
 * Member injector for SetFeildActivity. It hands the activity and the presenter provider to
 * ActivityInjector.
 */
public final class SetFeildActivityInjector implements MembersInjector<SetFeildActivity> {
  /**
   * The provider object itself is forwarded, not a presenter.
   */
  private final Provider<HistoryPresenter> provider;

  public SetFeildActivityInjector(Provider<HistoryPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SetFeildActivity> create(
      Provider<HistoryPresenter> provider) {
    return new SetFeildActivityInjector(provider);
  }

  @Override
  public void injectMembers(SetFeildActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SetFeildActivity instance) {
    // Throws before ActivityInjector is called with a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
