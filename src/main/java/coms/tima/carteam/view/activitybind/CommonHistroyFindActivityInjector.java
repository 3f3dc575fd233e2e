/*
 * Connects a ReportPresenter source to CommonHistroyFindActivity: the provider is kept from
 * construction, and every injection checks the activity for null in injectActivity before passing
 * it with the provider to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activitybind;

import dagger.MembersInjector;

import javax.inject.Provider;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.ReportPresenter;

/**
 * Member injector for CommonHistroyFindActivity. It hands the activity and the presenter provider to
 * ActivityInjector.
 */
public final class CommonHistroyFindActivityInjector implements MembersInjector<CommonHistroyFindActivity> {
  private final Provider<ReportPresenter> provider;

  public CommonHistroyFindActivityInjector(Provider<ReportPresenter> provider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CommonHistroyFindActivity> create(
      Provider<ReportPresenter> provider) {
    return new CommonHistroyFindActivityInjector(provider);
  }

  @Override
  public void injectMembers(CommonHistroyFindActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(CommonHistroyFindActivity instance) {
    // A null activity throws here, so ActivityInjector is not reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
