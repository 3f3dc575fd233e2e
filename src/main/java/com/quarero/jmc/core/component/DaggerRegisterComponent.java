/*
 * Builds the registration screen's object graph and injects it into a RegitsterActivity. The
 * Builder needs a RegisterModule and an AppComponent. initialize wraps the AppComponent's service
 * manager, cache manager and error handler in uncached providers, then builds cached providers for
 * the model, view and presenter on top of them. Because of that caching, one component instance
 * yields one presenter however many times inject is called.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.RegisterContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.RegisterModule;
import com.quarero.jmc.core.module.RegisterModule_ProvideRegisterModelFactory;
import com.quarero.jmc.core.module.RegisterModule_ProvideRegisterViewFactory;
import com.quarero.jmc.core.presenter.RegisterPresenter;
import com.quarero.jmc.core.presenter.RegisterPresenter_Factory;
import com.quarero.jmc.core.view.activity.RegitsterActivity;
import com.quarero.jmc.core.view.activity.RegitsterActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RegisterContract.Model> provideRegisterModelProvider;

  private Provider<RegisterContract.View> provideRegisterViewProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegitsterActivity> regitsterActivityMembersInjector;

  /**
   * Reached only from Builder.build, after both inputs have been checked for null.
   */
  private DaggerRegisterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each call re-reads appComponent.serviceManager() and throws NullPointerException if it
    // returns null.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Holds the AppComponent that was on the builder when initialize ran.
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

    // This depends on the two providers assigned above, so it must come after them. DoubleCheck
    // creates the model once, on first use, and hands back the same object afterwards.
    this.provideRegisterModelProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideRegisterModelFactory.create(
                builder.registerModule, serviceManagerProvider, cacheManagerProvider));

    this.provideRegisterViewProvider =
        DoubleCheck.provider(RegisterModule_ProvideRegisterViewFactory.create(builder.registerModule));

    // noOp because the presenter needs no injection beyond its constructor. For example, injecting
    // two activities with this component gives both the same RegisterPresenter.
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                MembersInjectors.<RegisterPresenter>noOp(),
                provideRegisterModelProvider,
                provideRegisterViewProvider,
                rxErrorHandlerProvider));

    // This must be assigned after registerPresenterProvider, which it wraps.
    this.regitsterActivityMembersInjector =
        RegitsterActivity_MembersInjector.create(registerPresenterProvider);
  }

  /**
   * Only valid after build; it fills the activity's injected members from
   * registerPresenterProvider.
   */
  @Override
  public void inject(RegitsterActivity activity) {
    regitsterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * registerModule is validated before appComponent, so the first missing one in that order is
     * the one reported.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    /**
     * Throws NullPointerException on null; the latest call wins.
     */
    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
