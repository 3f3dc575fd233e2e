/*
 * Wires the yearly driver-analysis screen by injecting DriverAnalysisYearFragment with a presenter
 * made from a model, a view and an RxErrorHandler. ServiceManager, CacheManager and RxErrorHandler
 * are pulled from the parent AppComponent whenever they are needed. The model, view and presenter
 * come from DriverAnalysisYearModule, are built lazily, and are shared within one component
 * instance. Builder gathers the module and AppComponent, build() checks both, and initialize()
 * links the providers before any inject() call.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.DriverAnalysisYearContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.DriverAnalysisYearModule;
import com.quarero.jmc.core.module.DriverAnalysisYearModule_ProvideDriverAnalysisYearModelFactory;
import com.quarero.jmc.core.module.DriverAnalysisYearModule_ProvideDriverAnalysisYearViewFactory;
import com.quarero.jmc.core.presenter.DriverAnalysisYearPresenter;
import com.quarero.jmc.core.presenter.DriverAnalysisYearPresenter_Factory;
import com.quarero.jmc.core.view.fragment.DriverAnalysisYearFragment;
import com.quarero.jmc.core.view.fragment.DriverAnalysisYearFragment_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDriverAnalysisYearComponent implements DriverAnalysisYearComponent {
  /**
   * Forwards every get() to the parent AppComponent instead of keeping a reference to the service.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<DriverAnalysisYearContract.Model> provideDriverAnalysisYearModelProvider;

  private Provider<DriverAnalysisYearContract.View> provideDriverAnalysisYearViewProvider;

  private Provider<DriverAnalysisYearPresenter> driverAnalysisYearPresenterProvider;

  private MembersInjector<DriverAnalysisYearFragment> driverAnalysisYearFragmentMembersInjector;

  private DaggerDriverAnalysisYearComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before the first create call that takes it; swapping the steps would
   * hand a null provider to that factory. The builder's values are read once here, so later
   * changes to the builder do not reach this component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent reference is fixed at this point. A null returned by serviceManager()
          // is not caught at build time; it throws NullPointerException with the message below on
          // get().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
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

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the model after the first get(), so one model serves this component for
    // its whole life, and none is made until something asks for it.
    this.provideDriverAnalysisYearModelProvider =
        DoubleCheck.provider(
            DriverAnalysisYearModule_ProvideDriverAnalysisYearModelFactory.create(
                builder.driverAnalysisYearModule, serviceManagerProvider, cacheManagerProvider));

    this.provideDriverAnalysisYearViewProvider =
        DoubleCheck.provider(DriverAnalysisYearModule_ProvideDriverAnalysisYearViewFactory.create(builder.driverAnalysisYearModule));

    // No fields are injected into the presenter after construction, because its members injector
    // is MembersInjectors.noOp(). Scoping through DoubleCheck gives every fragment injected by
    // this component one shared presenter.
    this.driverAnalysisYearPresenterProvider =
        DoubleCheck.provider(
            DriverAnalysisYearPresenter_Factory.create(
                MembersInjectors.<DriverAnalysisYearPresenter>noOp(),
                provideDriverAnalysisYearModelProvider,
                provideDriverAnalysisYearViewProvider,
                rxErrorHandlerProvider));

    this.driverAnalysisYearFragmentMembersInjector =
        DriverAnalysisYearFragment_MembersInjector.create(driverAnalysisYearPresenterProvider);
  }

  /**
   * Hands the fragment to its members injector, which is backed by the scoped presenter provider,
   * so a recreated fragment gets the presenter already created here.
   */
  @Override
  public void inject(DriverAnalysisYearFragment fragment) {
    driverAnalysisYearFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DriverAnalysisYearModule driverAnalysisYearModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and the AppComponent second, each failure being an
     * IllegalStateException naming the missing class. Every successful call produces a new
     * component with separate scoped instances.
     */
    public DriverAnalysisYearComponent build() {
      if (driverAnalysisYearModule == null) {
        throw new IllegalStateException(DriverAnalysisYearModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverAnalysisYearComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a missing value at build() means the
     * setter was never called. A repeated call keeps only the last module.
     */
    public Builder driverAnalysisYearModule(DriverAnalysisYearModule driverAnalysisYearModule) {
      this.driverAnalysisYearModule = Preconditions.checkNotNull(driverAnalysisYearModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
