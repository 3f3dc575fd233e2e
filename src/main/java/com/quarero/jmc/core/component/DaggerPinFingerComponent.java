/*
 * Assembles the dependencies for PinFingerActivity. The Builder must receive both a
 * PinFingerModule and an AppComponent before build() creates the component. initialize makes
 * uncached providers that pull the service manager, cache manager and error handler from the
 * AppComponent. It also makes cached providers for the module's model and view and for a presenter
 * built from model, view and error handler. The activity's members injector draws that presenter.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.PinFingerContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.PinFingerModule;
import com.quarero.jmc.core.module.PinFingerModule_ProvidePinFingerModelFactory;
import com.quarero.jmc.core.module.PinFingerModule_ProvidePinFingerViewFactory;
import com.quarero.jmc.core.presenter.PinFingerPresenter;
import com.quarero.jmc.core.presenter.PinFingerPresenter_Factory;
import com.quarero.jmc.core.view.activity.PinFingerActivity;
import com.quarero.jmc.core.view.activity.PinFingerActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPinFingerComponent implements PinFingerComponent {
  private MembersInjector<PinFingerActivity> pinFingerActivityMembersInjector;

  private Provider<PinFingerPresenter> pinFingerPresenterProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<PinFingerContract.Model> providePinFingerModelProvider;

  private Provider<PinFingerContract.View> providePinFingerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerPinFingerComponent(Builder builder) {
    // Active only when assertions are enabled; the constructor is private and called only by
    // build() with its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignment is required: each create call takes the current field values, so the
   * providers it consumes must already be assigned or it would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Taken from the builder at creation time; get() is not cached and queries the
          // AppComponent on every call.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the AppComponent triggers NullPointerException with this message instead
            // of propagating null.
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

    // The model factory gets the module plus the service and cache providers; DoubleCheck creates
    // the model on first get() and returns that instance afterwards.
    this.providePinFingerModelProvider =
        DoubleCheck.provider(
            PinFingerModule_ProvidePinFingerModelFactory.create(
                builder.pinFingerModule, serviceManagerProvider, cacheManagerProvider));

    // The view comes from the module alone and is likewise made once per component.
    this.providePinFingerViewProvider =
        DoubleCheck.provider(PinFingerModule_ProvidePinFingerViewFactory.create(builder.pinFingerModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // No-op members injection leaves the presenter with only its three provider inputs; caching
    // makes it one presenter per component instance.
    this.pinFingerPresenterProvider =
        DoubleCheck.provider(
            PinFingerPresenter_Factory.create(
                MembersInjectors.<PinFingerPresenter>noOp(),
                providePinFingerModelProvider,
                providePinFingerViewProvider,
                rxErrorHandlerProvider));

    // Must follow the presenter provider assignment, since create receives that field's current
    // value.
    this.pinFingerActivityMembersInjector =
        PinFingerActivity_MembersInjector.create(pinFingerPresenterProvider);
  }

  @Override
  public void inject(PinFingerActivity pinFingerActivity) {
    // Delegates to the injector from initialize, which supplies the cached presenter.
    pinFingerActivityMembersInjector.injectMembers(pinFingerActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PinFingerModule pinFingerModule;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, throwing IllegalStateException that names
     * whichever is missing first.
     */
    public PinFingerComponent build() {
      if (pinFingerModule == null) {
        throw new IllegalStateException(PinFingerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPinFingerComponent(this);
    }

    public Builder pinFingerModule(PinFingerModule pinFingerModule) {
      // Null fails here with NullPointerException; a repeated call keeps only the last module.
      this.pinFingerModule = Preconditions.checkNotNull(pinFingerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
