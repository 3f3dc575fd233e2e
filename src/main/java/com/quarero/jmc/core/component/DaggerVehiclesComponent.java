/*
 * Wires the dependencies for two vehicle screens, VehiclesSelectActivity and
 * VehiclesEditorActivity. The Builder takes a VehiclesModule and an AppComponent, and initialize
 * makes providers that fetch the service manager, cache manager and error handler from the
 * AppComponent. The module's model (fed by the service and cache providers) and view are cached
 * per component and feed one cached presenter. Both activity injectors share that presenter
 * provider, so both screens injected from one component get the same presenter.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.VehiclesContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.VehiclesModule;
import com.quarero.jmc.core.module.VehiclesModule_ProvideVehiclesModelFactory;
import com.quarero.jmc.core.module.VehiclesModule_ProvideVehiclesViewFactory;
import com.quarero.jmc.core.presenter.VehiclesPresenter;
import com.quarero.jmc.core.presenter.VehiclesPresenter_Factory;
import com.quarero.jmc.core.view.activity.VehiclesEditorActivity;
import com.quarero.jmc.core.view.activity.VehiclesEditorActivity_MembersInjector;
import com.quarero.jmc.core.view.activity.VehiclesSelectActivity;
import com.quarero.jmc.core.view.activity.VehiclesSelectActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVehiclesComponent implements VehiclesComponent {
  private MembersInjector<VehiclesEditorActivity> vehiclesEditorActivityMembersInjector;

  private MembersInjector<VehiclesSelectActivity> vehiclesSelectActivityMembersInjector;

  private Provider<VehiclesPresenter> vehiclesPresenterProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<VehiclesContract.Model> provideVehiclesModelProvider;

  private Provider<VehiclesContract.View> provideVehiclesViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerVehiclesComponent(Builder builder) {
    // Checked only with assertions enabled; build() is the only caller and passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies: each create call captures the provider fields as
   * they stand, so consumers must come after what they consume or they would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Fixed from the builder when the provider is created; get() is uncached and asks the
          // AppComponent each time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null result from the AppComponent raises NullPointerException with this message.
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

    // DoubleCheck delays creating the model until the first get() and afterwards always returns
    // that instance for this component.
    this.provideVehiclesModelProvider =
        DoubleCheck.provider(
            VehiclesModule_ProvideVehiclesModelFactory.create(
                builder.vehiclesModule, serviceManagerProvider, cacheManagerProvider));

    // The view factory needs only the module and is cached in the same way.
    this.provideVehiclesViewProvider =
        DoubleCheck.provider(
            VehiclesModule_ProvideVehiclesViewFactory.create(builder.vehiclesModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector means the presenter's only inputs are these three providers.
    // Since it is cached, the select and editor screens share one presenter when both are injected
    // from the same component.
    this.vehiclesPresenterProvider =
        DoubleCheck.provider(
            VehiclesPresenter_Factory.create(
                MembersInjectors.<VehiclesPresenter>noOp(),
                provideVehiclesModelProvider,
                provideVehiclesViewProvider,
                rxErrorHandlerProvider));

    // Both injectors receive the same cached presenter provider, so both must be created after it
    // is assigned.
    this.vehiclesSelectActivityMembersInjector =
        VehiclesSelectActivity_MembersInjector.create(vehiclesPresenterProvider);

    this.vehiclesEditorActivityMembersInjector =
        VehiclesEditorActivity_MembersInjector.create(vehiclesPresenterProvider);
  }

  /**
   * Delegates to the select-screen injector from initialize.
   */
  @Override
  public void inject(VehiclesSelectActivity vehiclesSelectActivity) {
    vehiclesSelectActivityMembersInjector.injectMembers(vehiclesSelectActivity);
  }

  /**
   * Delegates to the editor-screen injector, which reads the same presenter provider as the select
   * screen.
   */
  @Override
  public void inject(VehiclesEditorActivity vehiclesEditorActivity) {
    vehiclesEditorActivityMembersInjector.injectMembers(vehiclesEditorActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private VehiclesModule vehiclesModule;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent, throwing IllegalStateException that names
     * the first one missing.
     */
    public VehiclesComponent build() {
      if (vehiclesModule == null) {
        throw new IllegalStateException(VehiclesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehiclesComponent(this);
    }

    public Builder vehiclesModule(VehiclesModule vehiclesModule) {
      // NullPointerException is thrown here for null rather than at build(); repeated calls keep
      // the last module.
      this.vehiclesModule = Preconditions.checkNotNull(vehiclesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
