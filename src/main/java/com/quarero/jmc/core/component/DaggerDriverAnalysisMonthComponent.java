/*
 * Wires the monthly driver-analysis screen by building a presenter from a model, a view and an
 * RxErrorHandler and injecting it into DriverAnalysisMonthFragment. ServiceManager, CacheManager
 * and RxErrorHandler are fetched from the parent AppComponent whenever they are requested. The
 * model, view and presenter are created lazily from DriverAnalysisMonthModule and then kept once
 * per component instance. Builder collects both dependencies, build() validates them, and the
 * constructor runs initialize() so that every provider is linked before inject() is called.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.DriverAnalysisMonthContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.DriverAnalysisMonthModule;
import com.quarero.jmc.core.module.DriverAnalysisMonthModule_ProvideDriverAnalysisMonthModelFactory;
import com.quarero.jmc.core.module.DriverAnalysisMonthModule_ProvideDriverAnalysisMonthViewFactory;
import com.quarero.jmc.core.presenter.DriverAnalysisMonthPresenter;
import com.quarero.jmc.core.presenter.DriverAnalysisMonthPresenter_Factory;
import com.quarero.jmc.core.view.fragment.DriverAnalysisMonthFragment;
import com.quarero.jmc.core.view.fragment.DriverAnalysisMonthFragment_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDriverAnalysisMonthComponent implements DriverAnalysisMonthComponent {
  /**
   * Does not cache anything: every get() forwards to AppComponent.serviceManager().
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<DriverAnalysisMonthContract.Model> provideDriverAnalysisMonthModelProvider;

  private Provider<DriverAnalysisMonthContract.View> provideDriverAnalysisMonthViewProvider;

  private Provider<DriverAnalysisMonthPresenter> driverAnalysisMonthPresenterProvider;

  private MembersInjector<DriverAnalysisMonthFragment> driverAnalysisMonthFragmentMembersInjector;

  private DaggerDriverAnalysisMonthComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider has to be assigned before a later create call
   * receives it. A field that is not yet assigned is still null, and that null would be captured
   * instead. Builder values are read only here, so changing the builder after build() leaves this
   * component unchanged.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent is captured when initialize() runs. If serviceManager() returns null,
          // the NullPointerException with the message below is thrown when get() is called, not
          // when the component is built.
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

    // DoubleCheck memoizes lazily. The first get() creates the model, and every later call returns
    // that same instance for the life of this component.
    this.provideDriverAnalysisMonthModelProvider =
        DoubleCheck.provider(
            DriverAnalysisMonthModule_ProvideDriverAnalysisMonthModelFactory.create(
                builder.driverAnalysisMonthModule, serviceManagerProvider, cacheManagerProvider));

    this.provideDriverAnalysisMonthViewProvider =
        DoubleCheck.provider(DriverAnalysisMonthModule_ProvideDriverAnalysisMonthViewFactory.create(builder.driverAnalysisMonthModule));

    // MembersInjectors.noOp() performs no field injection on the presenter after it is
    // constructed. Because this provider is wrapped in DoubleCheck, every fragment injected
    // through one component instance receives the same presenter.
    this.driverAnalysisMonthPresenterProvider =
        DoubleCheck.provider(
            DriverAnalysisMonthPresenter_Factory.create(
                MembersInjectors.<DriverAnalysisMonthPresenter>noOp(),
                provideDriverAnalysisMonthModelProvider,
                provideDriverAnalysisMonthViewProvider,
                rxErrorHandlerProvider));

    this.driverAnalysisMonthFragmentMembersInjector =
        DriverAnalysisMonthFragment_MembersInjector.create(driverAnalysisMonthPresenterProvider);
  }

  /**
   * Fills the fragment's members from the scoped presenter provider, so injecting a recreated
   * fragment reuses the presenter this component already holds.
   */
  @Override
  public void inject(DriverAnalysisMonthFragment fragment) {
    driverAnalysisMonthFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DriverAnalysisMonthModule driverAnalysisMonthModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when neither is set the message names
     * DriverAnalysisMonthModule. Each successful build() returns a new component with its own
     * model, view and presenter.
     */
    public DriverAnalysisMonthComponent build() {
      if (driverAnalysisMonthModule == null) {
        throw new IllegalStateException(DriverAnalysisMonthModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverAnalysisMonthComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so this field can only be
     * unset if the setter was never called. A second call replaces the earlier module.
     */
    public Builder driverAnalysisMonthModule(DriverAnalysisMonthModule driverAnalysisMonthModule) {
      this.driverAnalysisMonthModule = Preconditions.checkNotNull(driverAnalysisMonthModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
