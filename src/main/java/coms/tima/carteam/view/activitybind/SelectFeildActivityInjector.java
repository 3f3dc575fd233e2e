/*
 * Connects a ConfigPresenter source to SelectFeildActivity: create wraps the provider, and each
 * injection goes through injectActivity, which throws on a null activity before forwarding it and
 * the provider to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.ConfigPresenter;

/**
 * Member injector for SelectFeildActivity. It hands the activity and the presenter provider to
 * ActivityInjector.
 */
public final class SelectFeildActivityInjector implements MembersInjector<SelectFeildActivity> {
  /**
   * Passed on whole; the presenter is obtained, if at all, inside ActivityInjector.
   */
  private final Provider<ConfigPresenter> provider;

  public SelectFeildActivityInjector(Provider<ConfigPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SelectFeildActivity> create(
      Provider<ConfigPresenter> provider) {
    return new SelectFeildActivityInjector(provider);
  }

  /**
   * Delegates so that the null check is written once.
   */
  @Override
  public void injectMembers(SelectFeildActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SelectFeildActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
