/*
 * Connects CarWindowControlActivity to a CarWindowControlPresenter. A Builder must be given a
 * CarWindowControlModule and an AppComponent before build(). initialize() then derives providers
 * in dependency order: AppComponent-backed service manager, cache manager and error handler first,
 * then the module's model and view. The presenter comes last, built from those. Model, view and
 * presenter are memoized per component instance, so repeated inject() calls reuse one presenter.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.CarWindowControlContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.CarWindowControlModule;
import com.quarero.jmc.core.module.CarWindowControlModule_ProvideCarWindowControlModelFactory;
import com.quarero.jmc.core.module.CarWindowControlModule_ProvideCarWindowControlViewFactory;
import com.quarero.jmc.core.presenter.CarWindowControlPresenter;
import com.quarero.jmc.core.presenter.CarWindowControlPresenter_Factory;
import com.quarero.jmc.core.view.activity.CarWindowControlActivity;
import com.quarero.jmc.core.view.activity.CarWindowControlActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarWindowControlComponent implements CarWindowControlComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Created once on first get() from the module with the service and cache manager providers, then
   * reused.
   */
  private Provider<CarWindowControlContract.Model> provideCarWindowControlModelProvider;

  private Provider<CarWindowControlContract.View> provideCarWindowControlViewProvider;

  /**
   * Memoized presenter; every activity injected by this component instance receives the same
   * object.
   */
  private Provider<CarWindowControlPresenter> carWindowControlPresenterProvider;

  private MembersInjector<CarWindowControlActivity> carWindowControlActivityMembersInjector;

  private DaggerCarWindowControlComponent(Builder builder) {
    // Relies on build() for the non-null guarantee; the assert itself is skipped unless assertions
    // are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each factory keeps its own copy of the AppComponent reference and queries it on every get(),
    // throwing NullPointerException if the AppComponent returns null.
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

    // The create() calls take provider fields by value, so this must follow the service and cache
    // provider assignments above, and the presenter must follow both model and view.
    this.provideCarWindowControlModelProvider =
        DoubleCheck.provider(
            CarWindowControlModule_ProvideCarWindowControlModelFactory.create(
                builder.carWindowControlModule, serviceManagerProvider, cacheManagerProvider));

    this.provideCarWindowControlViewProvider =
        DoubleCheck.provider(CarWindowControlModule_ProvideCarWindowControlViewFactory.create(builder.carWindowControlModule));

    // The presenter receives a no-op members injector, so it gets all its dependencies from the
    // factory alone.
    this.carWindowControlPresenterProvider =
        DoubleCheck.provider(
            CarWindowControlPresenter_Factory.create(
                MembersInjectors.<CarWindowControlPresenter>noOp(),
                provideCarWindowControlModelProvider,
                provideCarWindowControlViewProvider,
                rxErrorHandlerProvider));

    this.carWindowControlActivityMembersInjector =
        CarWindowControlActivity_MembersInjector.create(carWindowControlPresenterProvider);
  }

  /**
   * Sets the activity's presenter field through the injector, which draws from the memoized
   * provider.
   */
  @Override
  public void inject(CarWindowControlActivity activity) {
    carWindowControlActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CarWindowControlModule carWindowControlModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates the module before the AppComponent; with both missing, only the module is named in
     * the exception.
     */
    public CarWindowControlComponent build() {
      if (carWindowControlModule == null) {
        throw new IllegalStateException(CarWindowControlModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarWindowControlComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException; a later call replaces the stored
     * module.
     */
    public Builder carWindowControlModule(CarWindowControlModule carWindowControlModule) {
      this.carWindowControlModule = Preconditions.checkNotNull(carWindowControlModule);
      return this;
    }

    /**
     * The stored AppComponent is what the three anonymous factories capture during initialize().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
