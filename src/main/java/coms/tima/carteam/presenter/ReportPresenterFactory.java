/*
 * Supplies ReportPresenter objects for Dagger. get calls newInstance, which takes a SpareContract
 * model and View2 and an ErrorHelper from the providers, runs the constructor and then the members
 * injector. A fresh presenter results from every get call, and the providers are asked each time.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.SpareContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReportPresenterFactory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> membersInjector;

  private final Provider<SpareContract.Model> modelProvider;

  private final Provider<SpareContract.View2> viewProvider;

  private final Provider<ErrorHelper> appManagerProvider;

  public ReportPresenterFactory(
      MembersInjector<ReportPresenter> membersInjector,
      Provider<SpareContract.Model> modelProvider,
      Provider<SpareContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // These null checks only take effect with assertions enabled; otherwise a null provider is
    // stored and fails when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ReportPresenter get() {
    return newInstance();
  }

  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> membersInjector,
      Provider<SpareContract.Model> modelProvider,
      Provider<SpareContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // Wraps the constructor and returns the factory as Factory<ReportPresenter>.
    return new ReportPresenterFactory(
        membersInjector, modelProvider, viewProvider, appManagerProvider);
  }

  public ReportPresenter newInstance() {
    // Constructor injection comes first, then member injection on the returned object; the
    // providers are called in order model, view, ErrorHelper.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReportPresenter(modelProvider.get(), viewProvider.get(), appManagerProvider.get()));
  }
}
