/*
 * Gives the recent, week, month and year driver-analysis fragments a shared
 * DriverBehaviorPresenter. The Builder requires a DriverBehaviorModule and an AppComponent2. Then
 * initialize builds three AppComponent2 pass-through providers, a memoized repository and config
 * from the module, one memoized presenter provider, and four fragment injectors that all read that
 * one provider. Each inject method forwards to its fragment's injector, so all four views injected
 * by one component instance talk to the same presenter and repository.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.DriverBehaviorContract;
import coms.tima.carteam.di.DriverBehaviorConfigFactory;
import coms.tima.carteam.di.DriverBehaviorModule;
import coms.tima.carteam.di.DriverBehaviorRepositoryFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.DriverBehaviorPresenter;
import coms.tima.carteam.presenter.DriverBehaviorPresenterFactory;
import coms.tima.carteam.view.fragment.DriverAnalysisMonthFragment;
import coms.tima.carteam.view.fragment.DriverAnalysisMonthFragmentInjector;
import coms.tima.carteam.view.fragment.DriverAnalysisRecentlyFragment;
import coms.tima.carteam.view.fragment.DriverAnalysisRecentlyFragmentInjector;
import coms.tima.carteam.view.fragment.DriverAnalysisWeekFragment;
import coms.tima.carteam.view.fragment.DriverAnalysisWeekFragmentInjector;
import coms.tima.carteam.view.fragment.DriverAnalysisYearFragment;
import coms.tima.carteam.view.fragment.DriverAnalysisYearFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverAnalysisComponent2 implements DriverAnalysisComponent {
  /**
   * Memoized repository, built from the module and the two AppComponent2 providers on the first
   * get.
   */
  private Provider<DriverBehaviorContract.Model> dataSourceProvider;

  private Provider<DriverBehaviorContract.View2> dataSourceFactoryProvider;

  /**
   * Each get calls appComponent.getApiConfig() again and throws NullPointerException on null.
   */
  private Provider<ErrorHelper> serviceProvider;

  /**
   * One presenter per component; because all four injectors use it, state the presenter holds is
   * visible to every analysis fragment injected through this component.
   */
  private Provider<DriverBehaviorPresenter> viewModelProvider;

  private MembersInjector<DriverAnalysisRecentlyFragment> recentlyInjector;

  private MembersInjector<DriverAnalysisWeekFragment> weekInjector;

  private MembersInjector<DriverAnalysisMonthFragment> monthInjector;

  private MembersInjector<DriverAnalysisYearFragment> yearInjector;

  private Provider<ApiClientHolder> apiServiceProvider;

  private Provider<SessionHolder> appApiProvider;

  private DriverAnalysisComponent2(Builder builder) {
    // Checked only with JVM assertions on; build is the sole caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Provider creation order is required: each constructor call reads provider fields set by
   * earlier lines, so moving a line up would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory snapshots builder.appComponent into a final field, so this component keeps that
    // AppComponent2 even if the builder is reused.
    this.apiServiceProvider =
        new Factory<ApiClientHolder>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public ApiClientHolder get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.appApiProvider =
        new Factory<SessionHolder>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public SessionHolder get() {
            return Preconditions.checkNotNull(
                appComponent.getApiClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck makes the first get build the repository under a lock and later gets return the
    // cached instance.
    this.dataSourceProvider =
        DoubleCheck.provider(
            DriverBehaviorRepositoryFactory.create(builder.module, apiServiceProvider, appApiProvider));
    // Needs only the module; memoized the same way.
    this.dataSourceFactoryProvider =
        DoubleCheck.provider(DriverBehaviorConfigFactory.create(builder.module));
    this.serviceProvider =
        new Factory<ErrorHelper>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public ErrorHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getApiConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // noOp means no field injection on the presenter; it is created from the repository, config
    // and ErrorHelper providers when first requested.
    this.viewModelProvider =
        DoubleCheck.provider(
            DriverBehaviorPresenterFactory.create(
                MembersInjectors.<DriverBehaviorPresenter>noOp(),
                dataSourceProvider,
                dataSourceFactoryProvider,
                serviceProvider));
    // All four injectors receive the same viewModelProvider, which is what makes the presenter
    // shared across the time-range fragments.
    this.recentlyInjector = DriverAnalysisRecentlyFragmentInjector.create(viewModelProvider);
    this.weekInjector = DriverAnalysisWeekFragmentInjector.create(viewModelProvider);
    this.monthInjector = DriverAnalysisMonthFragmentInjector.create(viewModelProvider);
    this.yearInjector = DriverAnalysisYearFragmentInjector.create(viewModelProvider);
  }

  /**
   * The first of the four inject methods to run triggers creation of the presenter; later ones
   * reuse it.
   */
  @Override
  public void inject(DriverAnalysisMonthFragment fragment) {
    monthInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DriverAnalysisRecentlyFragment fragment) {
    recentlyInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DriverAnalysisWeekFragment fragment) {
    weekInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DriverAnalysisYearFragment fragment) {
    yearInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null with NullPointerException; build reports an unset value with
   * IllegalStateException naming its class.
   */
  public static final class Builder {
    private DriverBehaviorModule module;

    private AppComponent2 appComponent;

    private Builder() {}

    /**
     * Checks the module before appComponent; each call creates an independent component whose
     * fragments do not share a presenter with those of an earlier build.
     */
    public DriverAnalysisComponent build() {
      if (module == null) {
        throw new IllegalStateException(DriverBehaviorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new DriverAnalysisComponent2(this);
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(DriverBehaviorModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
