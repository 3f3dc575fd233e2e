/*
 * Connects a CarDriverPresenter source to SetDriverTagsActivity: the provider is stored once, and
 * injectMembers calls injectActivity, which rejects null and then hands the activity and provider
 * to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.CarDriverPresenter;

/**
 * Member injector for SetDriverTagsActivity. It hands the activity and the presenter provider to
 * ActivityInjector.
 */
public final class SetDriverTagsActivityInjector implements MembersInjector<SetDriverTagsActivity> {
  /**
   * Handed over unresolved on each injection; this class never calls get().
   */
  private final Provider<CarDriverPresenter> provider;

  public SetDriverTagsActivityInjector(Provider<CarDriverPresenter> provider) {
    // This check runs only when assertions are enabled, so a null provider can otherwise be kept.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SetDriverTagsActivity> create(
      Provider<CarDriverPresenter> provider) {
    return new SetDriverTagsActivityInjector(provider);
  }

  @Override
  public void injectMembers(SetDriverTagsActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SetDriverTagsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
