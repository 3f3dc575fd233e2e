/*
 * Builds the object graph for the engine-setting screen. A Builder gathers an EngineSettingModule
 * and an AppComponent, and initialize links AppComponent-backed providers for the service manager,
 * cache manager and error handler. The module's model (fed by the service and cache providers) and
 * its view are each cached per component, and together with the error handler they feed one cached
 * presenter. That presenter reaches EngineSettingActivity through its members injector.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.EngineSettingContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.EngineSettingModule;
import com.quarero.jmc.core.module.EngineSettingModule_ProvideEngineModelFactory;
import com.quarero.jmc.core.module.EngineSettingModule_ProvideEngineViewFactory;
import com.quarero.jmc.core.presenter.EngineSettingPresenter;
import com.quarero.jmc.core.presenter.EngineSettingPresenter_Factory;
import com.quarero.jmc.core.view.activity.EngineSettingActivity;
import com.quarero.jmc.core.view.activity.EngineSettingActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEngineSettingComponent implements EngineSettingComponent {
  private MembersInjector<EngineSettingActivity> engineSettingActivityMembersInjector;

  private Provider<EngineSettingPresenter> engineSettingPresenterProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<EngineSettingContract.Model> provideEngineModelProvider;

  private Provider<EngineSettingContract.View> provideEngineViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerEngineSettingComponent(Builder builder) {
    // The assertion is evaluated only with assertions enabled; build() is the sole caller and
    // passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fields are filled in dependency order: a factory's create call copies the provider
   * references it is given, so a provider assigned after it would be seen as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied from the builder when this provider is created; each get() calls
          // serviceManager() on the AppComponent afresh, with no caching.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null return from the AppComponent becomes a NullPointerException carrying this
            // message.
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

    // Wrapped in DoubleCheck so the model is created on first use and reused for every later
    // request on this component.
    this.provideEngineModelProvider =
        DoubleCheck.provider(
            EngineSettingModule_ProvideEngineModelFactory.create(
                builder.engineSettingModule, serviceManagerProvider, cacheManagerProvider));

    // The view factory depends only on the module, and its result is cached like the model.
    this.provideEngineViewProvider =
        DoubleCheck.provider(
            EngineSettingModule_ProvideEngineViewFactory.create(builder.engineSettingModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter gets no post-construction field injection (no-op injector); it is cached, so
    // the activity receives the same presenter on each inject call from this component.
    this.engineSettingPresenterProvider =
        DoubleCheck.provider(
            EngineSettingPresenter_Factory.create(
                MembersInjectors.<EngineSettingPresenter>noOp(),
                provideEngineModelProvider,
                provideEngineViewProvider,
                rxErrorHandlerProvider));

    // Created last because it needs the presenter provider assigned just above.
    this.engineSettingActivityMembersInjector =
        EngineSettingActivity_MembersInjector.create(engineSettingPresenterProvider);
  }

  /**
   * Uses the injector prepared in initialize, which reads from the cached presenter provider.
   */
  @Override
  public void inject(EngineSettingActivity engineSettingActivity) {
    engineSettingActivityMembersInjector.injectMembers(engineSettingActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private EngineSettingModule engineSettingModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing input, checking the module before
     * the AppComponent.
     */
    public EngineSettingComponent build() {
      if (engineSettingModule == null) {
        throw new IllegalStateException(EngineSettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEngineSettingComponent(this);
    }

    public Builder engineSettingModule(EngineSettingModule engineSettingModule) {
      this.engineSettingModule = Preconditions.checkNotNull(engineSettingModule);
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException; a later call overwrites the earlier
     * AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
