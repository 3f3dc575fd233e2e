/*
 * Supplies two range and history lookup screens with a ReportPresenter, drawing services from a
 * parent AppComponent2. Three adapters forward the parent's API holder, session holder and
 * ErrorHelper. SpareModule turns the first two into a memoized model and also supplies a memoized
 * View2. The presenter provider itself has no DoubleCheck, and both members injectors are created
 * from it. Builder.build() must succeed before either inject() overload is used.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.SpareContract;
import coms.tima.carteam.di.SpareRepositoryFactory;
import coms.tima.carteam.di.SpareModule;
import coms.tima.carteam.di.SpareConfigFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.ReportPresenter;
import coms.tima.carteam.presenter.ReportPresenterFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.view.activitybind.CommonFindRangeActivity;
import coms.tima.carteam.view.activitybind.CommonFindRangeActivityInjector;
import coms.tima.carteam.view.activitybind.CommonHistroyFindActivity;
import coms.tima.carteam.view.activitybind.CommonHistroyFindActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindActivityComponent implements CommonRangeComponent {
  private Provider<ApiClientHolder> carApiProvider;

  private Provider<SessionHolder> accountApiProvider;

  private Provider<SpareContract.Model> findModelProvider;

  private Provider<SpareContract.View2> findViewProvider;

  private Provider<ErrorHelper> errorHelperProvider;

  private Provider<ReportPresenter> reportPresenterProvider;

  private MembersInjector<CommonFindRangeActivity> findRangeInjector;

  private MembersInjector<CommonHistroyFindActivity> historyFindInjector;

  private DaggerFindActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; setFindModule() and setAppComponent() must both be called before
   * Builder.build().
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapter calls the parent on every get() and keeps nothing itself; a null from the parent
    // becomes a NullPointerException with the message below.
    this.carApiProvider =
        new Factory<ApiClientHolder>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public ApiClientHolder get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountApiProvider =
        new Factory<SessionHolder>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public SessionHolder get() {
            return Preconditions.checkNotNull(
                appComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The model is created once per component, on first use, from the API holder and session
    // holder.
    this.findModelProvider =
        DoubleCheck.provider(SpareRepositoryFactory.create(builder.findModule, carApiProvider, accountApiProvider));

    this.findViewProvider = DoubleCheck.provider(SpareConfigFactory.create(builder.findModule));

    this.errorHelperProvider =
        new Factory<ErrorHelper>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public ErrorHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // With no DoubleCheck around it, the presenter is not cached by this component; every get()
    // goes to ReportPresenterFactory, while the model and View2 it receives stay shared.
    this.reportPresenterProvider =
        ReportPresenterFactory.create(
            MembersInjectors.<ReportPresenter>noOp(),
            findModelProvider,
            findViewProvider,
            errorHelperProvider);

    // Both activity injectors are created from the same presenter provider.
    this.findRangeInjector = CommonFindRangeActivityInjector.create(reportPresenterProvider);

    this.historyFindInjector = CommonHistroyFindActivityInjector.create(reportPresenterProvider);
  }

  @Override
  public void inject(CommonFindRangeActivity activity) {
    findRangeInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommonHistroyFindActivity activity) {
    historyFindInjector.injectMembers(activity);
  }

  /**
   * Field order here has no effect; the order of checks in build() alone decides which missing
   * value is reported.
   */
  public static final class Builder {
    private SpareModule findModule;

    private AppComponent2 appComponent;

    private Builder() {}

    /**
     * findModule is checked before the parent, so when both are missing the message names
     * SpareModule. Neither value has a default.
     */
    public CommonRangeComponent build() {
      if (findModule == null) {
        throw new IllegalStateException(SpareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindActivityComponent(this);
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null through Preconditions.checkNotNull immediately rather than in build(); a second
     * call replaces the module.
     */
    public Builder setFindModule(SpareModule findModule) {
      this.findModule = Preconditions.checkNotNull(findModule);
      return this;
    }
  }
}
