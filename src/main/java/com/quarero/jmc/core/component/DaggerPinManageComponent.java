/*
 * Builds the object graph for PinManageActivity. A Builder collects a PinManageModule and an
 * AppComponent, and build() refuses to proceed if either is missing. initialize creates
 * AppComponent-backed providers for the service manager, cache manager and error handler, which
 * query anew on each call. It then makes per-component cached providers for the module's model and
 * view and for the presenter they feed. The activity's members injector takes its presenter from
 * that cached provider.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.PinManageContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.PinManageModule;
import com.quarero.jmc.core.module.PinManageModule_ProvidePinManageModelFactory;
import com.quarero.jmc.core.module.PinManageModule_ProvidePinManageViewFactory;
import com.quarero.jmc.core.presenter.PinManagePresenter;
import com.quarero.jmc.core.presenter.PinManagePresenter_Factory;
import com.quarero.jmc.core.view.activity.PinManageActivity;
import com.quarero.jmc.core.view.activity.PinManageActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPinManageComponent implements PinManageComponent {
  private MembersInjector<PinManageActivity> pinManageActivityMembersInjector;

  private Provider<PinManagePresenter> pinManagePresenterProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<PinManageContract.Model> providePinManageModelProvider;

  private Provider<PinManageContract.View> providePinManageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerPinManageComponent(Builder builder) {
    // Evaluated only under enabled assertions; only build() calls this constructor, passing its
    // own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before the factories that consume them, because create is handed
   * the field values present at that moment and a later assignment would leave it with null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Held from the builder as it was when this provider was made; each get() calls the
          // AppComponent again.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Turns a null from the AppComponent into NullPointerException with this message.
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

    // The model is built from the module with the service and cache providers, created lazily on
    // first get() and reused for this component from then on.
    this.providePinManageModelProvider =
        DoubleCheck.provider(
            PinManageModule_ProvidePinManageModelFactory.create(
                builder.pinManageModule, serviceManagerProvider, cacheManagerProvider));

    // The view depends only on the module and is cached once per component.
    this.providePinManageViewProvider =
        DoubleCheck.provider(PinManageModule_ProvidePinManageViewFactory.create(builder.pinManageModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter receives no post-construction field injection; DoubleCheck keeps a single
    // presenter for this component instance.
    this.pinManagePresenterProvider =
        DoubleCheck.provider(
            PinManagePresenter_Factory.create(
                MembersInjectors.<PinManagePresenter>noOp(),
                providePinManageModelProvider,
                providePinManageViewProvider,
                rxErrorHandlerProvider));

    // Placed after the presenter provider, whose current value create receives.
    this.pinManageActivityMembersInjector =
        PinManageActivity_MembersInjector.create(pinManagePresenterProvider);
  }

  @Override
  public void inject(PinManageActivity pinManageActivity) {
    // Uses the injector prepared in initialize, so the activity gets the component's cached
    // presenter.
    pinManageActivityMembersInjector.injectMembers(pinManageActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PinManageModule pinManageModule;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing input, checked in the order module, then
     * AppComponent.
     */
    public PinManageComponent build() {
      if (pinManageModule == null) {
        throw new IllegalStateException(PinManageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPinManageComponent(this);
    }

    public Builder pinManageModule(PinManageModule pinManageModule) {
      // Null is rejected immediately with NullPointerException; calling again replaces the stored
      // module.
      this.pinManageModule = Preconditions.checkNotNull(pinManageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
