/*
 * Assembles the car location screen's dependencies and injects them into a CarLocationActivity.
 * Callers get a Builder from builder(), set the module and the AppComponent in either order, then
 * call build, which refuses to proceed unless both were set. initialize turns the AppComponent's
 * ServiceManager, CacheManager, RxErrorHandler and RxPermissions into providers. It feeds the
 * first two into the module's model factory and all four, plus the view, into the presenter
 * factory. The model, view and presenter are each memoized per component.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.LocationContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.LocationModule;
import com.quarero.jmc.core.module.LocationModule_ProvideLocationModelFactory;
import com.quarero.jmc.core.module.LocationModule_ProvideLocationViewFactory;
import com.quarero.jmc.core.presenter.LocationPresenter;
import com.quarero.jmc.core.presenter.LocationPresenter_Factory;
import com.quarero.jmc.core.view.activity.CarLocationActivity;
import com.quarero.jmc.core.view.activity.CarLocationActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocationComponent implements LocationComponent {
  /**
   * Each provider field is written exactly once, in initialize, and afterwards read only by the
   * provider chain and inject.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<LocationContract.Model> provideLocationModelProvider;

  private Provider<LocationContract.View> provideLocationViewProvider;

  private Provider<LocationPresenter> locationPresenterProvider;

  private MembersInjector<CarLocationActivity> carLocationActivityMembersInjector;

  private DaggerLocationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapter over AppComponent.serviceManager() that caches nothing, so each get() calls through
    // again. A null result throws a NullPointerException with the message below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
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

    // Same pass-through pattern for RxPermissions; only the presenter factory below consumes this
    // adapter.
    this.rxPermissionsProvider =
        new Factory<RxPermissions>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(
                appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters: create captures the current values of serviceManagerProvider and
    // cacheManagerProvider, so both must already be assigned. Wrapped in DoubleCheck, the model is
    // created on the first get() and reused, thread-safely, for the component's lifetime.
    this.provideLocationModelProvider =
        DoubleCheck.provider(
            LocationModule_ProvideLocationModelFactory.create(
                builder.locationModule, serviceManagerProvider, cacheManagerProvider));

    // The view comes from the LocationModule alone and needs no AppComponent dependency.
    this.provideLocationViewProvider =
        DoubleCheck.provider(LocationModule_ProvideLocationViewFactory.create(builder.locationModule));

    // The constructor arguments are the model, view, error handler and permissions providers; noOp
    // means no members are injected into the presenter afterwards.
    this.locationPresenterProvider =
        DoubleCheck.provider(
            LocationPresenter_Factory.create(
                MembersInjectors.<LocationPresenter>noOp(),
                provideLocationModelProvider,
                provideLocationViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider));

    this.carLocationActivityMembersInjector =
        CarLocationActivity_MembersInjector.create(locationPresenterProvider);
  }

  @Override
  public void inject(CarLocationActivity activity) {
    // Fetches the memoized presenter, so repeated injections from one component reuse a single
    // LocationPresenter.
    carLocationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LocationModule locationModule;

    private AppComponent appComponent;

    private Builder() {}

    public LocationComponent build() {
      // A missing module is reported before a missing AppComponent.
      if (locationModule == null) {
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationComponent(this);
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
