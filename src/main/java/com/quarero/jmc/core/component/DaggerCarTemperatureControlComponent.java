/*
 * Builds the dependency graph for two temperature screens, TemperatureControlActivity and
 * AirTemperatureControlActivity, both served by CarTemperatureControlPresenter. A Builder requires
 * a CarTemperatureControlModule and an AppComponent. From these, initialize() derives providers:
 * service manager, cache manager and error handler come from the AppComponent; model and view come
 * from the module. The presenter combines the model, view and error handler. Because the presenter
 * provider is memoized and feeds both injectors, one component instance gives both activities the
 * very same presenter and the same single view from the module.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.CarTemperatureControlContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.CarTemperatureControlModule;
import com.quarero.jmc.core.module.CarTemperatureControlModule_ProvideCarTemperatureControlModelFactory;
import com.quarero.jmc.core.module.CarTemperatureControlModule_ProvideCarTemperatureControlViewFactory;
import com.quarero.jmc.core.presenter.CarTemperatureControlPresenter;
import com.quarero.jmc.core.presenter.CarTemperatureControlPresenter_Factory;
import com.quarero.jmc.core.view.activity.AirTemperatureControlActivity;
import com.quarero.jmc.core.view.activity.AirTemperatureControlActivity_MembersInjector;
import com.quarero.jmc.core.view.activity.TemperatureControlActivity;
import com.quarero.jmc.core.view.activity.TemperatureControlActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarTemperatureControlComponent implements CarTemperatureControlComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Memoized: the first get() asks the module for a model built from the service and cache
   * managers, and later calls reuse it.
   */
  private Provider<CarTemperatureControlContract.Model> provideCarTemperatureControlModelProvider;

  /**
   * Memoized, so one view object is shared by everything drawing from this component, including
   * both activity types.
   */
  private Provider<CarTemperatureControlContract.View> provideCarTemperatureControlViewProvider;

  /**
   * Shared by both members injectors below; injecting one TemperatureControlActivity and one
   * AirTemperatureControlActivity through the same component yields one presenter.
   */
  private Provider<CarTemperatureControlPresenter> carTemperatureControlPresenterProvider;

  private MembersInjector<TemperatureControlActivity> temperatureControlActivityMembersInjector;

  private MembersInjector<AirTemperatureControlActivity> airTemperatureControlActivityMembersInjector;

  private DaggerCarTemperatureControlComponent(Builder builder) {
    // Effective only with assertions enabled; build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These three factories read builder.appComponent into a field at creation and call into it on
    // each get(). A null result from the AppComponent throws NullPointerException with the given
    // message.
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

    // Must come after the service and cache providers are assigned, because create() captures the
    // current field values; the same ordering rule holds for the view and presenter providers
    // below.
    this.provideCarTemperatureControlModelProvider =
        DoubleCheck.provider(
            CarTemperatureControlModule_ProvideCarTemperatureControlModelFactory.create(
                builder.carTemperatureControlModule, serviceManagerProvider, cacheManagerProvider));

    this.provideCarTemperatureControlViewProvider =
        DoubleCheck.provider(CarTemperatureControlModule_ProvideCarTemperatureControlViewFactory.create(builder.carTemperatureControlModule));

    // No field injection is performed on the presenter itself, since its members injector is a
    // no-op.
    this.carTemperatureControlPresenterProvider =
        DoubleCheck.provider(
            CarTemperatureControlPresenter_Factory.create(
                MembersInjectors.<CarTemperatureControlPresenter>noOp(),
                provideCarTemperatureControlModelProvider,
                provideCarTemperatureControlViewProvider,
                rxErrorHandlerProvider));

    // Both injectors are created from the same presenter provider, which is why the two screens
    // share state held in the presenter.
    this.temperatureControlActivityMembersInjector =
        TemperatureControlActivity_MembersInjector.create(carTemperatureControlPresenterProvider);

    this.airTemperatureControlActivityMembersInjector =
        AirTemperatureControlActivity_MembersInjector.create(carTemperatureControlPresenterProvider);
  }

  /**
   * Each overload routes to the injector for its exact activity type; the choice is made by the
   * static type of the argument.
   */
  @Override
  public void inject(TemperatureControlActivity activity) {
    temperatureControlActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AirTemperatureControlActivity activity) {
    airTemperatureControlActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CarTemperatureControlModule carTemperatureControlModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module, then the AppComponent. An empty builder therefore reports the module as
     * missing first.
     */
    public CarTemperatureControlComponent build() {
      if (carTemperatureControlModule == null) {
        throw new IllegalStateException(CarTemperatureControlModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarTemperatureControlComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once rather than at build(); a repeated call
     * overwrites the stored module.
     */
    public Builder carTemperatureControlModule(CarTemperatureControlModule carTemperatureControlModule) {
      this.carTemperatureControlModule = Preconditions.checkNotNull(carTemperatureControlModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
