/*
 * Wires the dependencies for a driver-analysis screen. The Builder takes a
 * DriverAnalysisRecentlyModule and an AppComponent, and build() checks that both are set.
 * initialize then makes providers that fetch the service manager, cache manager and error handler
 * from the AppComponent. The module supplies a model, fed by the service and cache providers, and
 * a view; both are cached per component, and they feed one cached presenter. The fragment injector
 * and the activity injector share that presenter provider.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.DriverAnalysisRecentlyContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.DriverAnalysisRecentlyModule;
import com.quarero.jmc.core.module.DriverAnalysisRecentlyModule_ProvideDriverAnalysisRecentlyModelFactory;
import com.quarero.jmc.core.module.DriverAnalysisRecentlyModule_ProvideDriverAnalysisRecentlyViewFactory;
import com.quarero.jmc.core.presenter.DriverAnalysisRecentlyPresenter;
import com.quarero.jmc.core.presenter.DriverAnalysisRecentlyPresenter_Factory;
import com.quarero.jmc.core.view.activity.DriverAnalysisActivity;
import com.quarero.jmc.core.view.activity.DriverAnalysisActivity_MembersInjector;
import com.quarero.jmc.core.view.fragment.DriverAnalysisRecentlyFragment;
import com.quarero.jmc.core.view.fragment.DriverAnalysisRecentlyFragment_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDriverAnalysisRecentlyComponent implements DriverAnalysisRecentlyComponent {
  private MembersInjector<DriverAnalysisActivity> driverAnalysisActivityMembersInjector;

  private MembersInjector<DriverAnalysisRecentlyFragment> driverAnalysisRecentlyFragmentMembersInjector;

  private Provider<DriverAnalysisRecentlyPresenter> driverAnalysisRecentlyPresenterProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<DriverAnalysisRecentlyContract.Model> provideDriverAnalysisRecentlyModelProvider;

  private Provider<DriverAnalysisRecentlyContract.View>
      provideDriverAnalysisRecentlyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerDriverAnalysisRecentlyComponent(Builder builder) {
    // This check runs only when the JVM has assertions enabled; the constructor is private and is
    // reached only from Builder.build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call below receives the provider objects held in
   * the fields at that moment. The service, cache and error-handler providers must be assigned
   * before the model and presenter factories that take them, or those factories would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read from the builder once, when this provider is made, so later builder changes do
          // not reach it. get() caches nothing and asks the AppComponent again on each call.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If the AppComponent returns null, this throws NullPointerException with the message
            // below instead of handing null to the model factory.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck builds the model lazily on the first get(); every later get() on this component
    // instance returns that same object.
    this.provideDriverAnalysisRecentlyModelProvider =
        DoubleCheck.provider(
            DriverAnalysisRecentlyModule_ProvideDriverAnalysisRecentlyModelFactory.create(
                builder.driverAnalysisRecentlyModule, serviceManagerProvider, cacheManagerProvider));

    // The view factory takes only the module, with no providers, and is cached the same way as the
    // model.
    this.provideDriverAnalysisRecentlyViewProvider =
        DoubleCheck.provider(
            DriverAnalysisRecentlyModule_ProvideDriverAnalysisRecentlyViewFactory.create(
                builder.driverAnalysisRecentlyModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector gives the presenter no field injection after construction, so its
    // inputs are only the model, view and error-handler providers passed here.
    this.driverAnalysisRecentlyPresenterProvider =
        DoubleCheck.provider(
            DriverAnalysisRecentlyPresenter_Factory.create(
                MembersInjectors.<DriverAnalysisRecentlyPresenter>noOp(),
                provideDriverAnalysisRecentlyModelProvider,
                provideDriverAnalysisRecentlyViewProvider,
                rxErrorHandlerProvider));

    // Both injectors share the one cached presenter provider, so the fragment and the activity
    // injected from the same component see one presenter. A separately built component has its own
    // cache and its own presenter.
    this.driverAnalysisRecentlyFragmentMembersInjector =
        DriverAnalysisRecentlyFragment_MembersInjector.create(driverAnalysisRecentlyPresenterProvider);

    this.driverAnalysisActivityMembersInjector =
        DriverAnalysisActivity_MembersInjector.create(driverAnalysisRecentlyPresenterProvider);
  }

  /**
   * Delegates to the injector created in initialize, so inject must not run before construction
   * has finished.
   */
  @Override
  public void inject(DriverAnalysisRecentlyFragment driverAnalysisRecentlyFragment) {
    driverAnalysisRecentlyFragmentMembersInjector.injectMembers(driverAnalysisRecentlyFragment);
  }

  @Override
  public void inject(DriverAnalysisActivity driverAnalysisActivity) {
    driverAnalysisActivityMembersInjector.injectMembers(driverAnalysisActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private DriverAnalysisRecentlyModule driverAnalysisRecentlyModule;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * the module.
     */
    public DriverAnalysisRecentlyComponent build() {
      if (driverAnalysisRecentlyModule == null) {
        throw new IllegalStateException(
            DriverAnalysisRecentlyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverAnalysisRecentlyComponent(this);
    }

    public Builder driverAnalysisRecentlyModule(
        DriverAnalysisRecentlyModule driverAnalysisRecentlyModule) {
      // A null argument is rejected at once with NullPointerException rather than at build();
      // calling this setter again replaces the earlier module.
      this.driverAnalysisRecentlyModule = Preconditions.checkNotNull(driverAnalysisRecentlyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
