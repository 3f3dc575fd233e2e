/*
 * Builds the dependency graph for the link screen and injects it into a LinkedActivity. A Builder
 * collects a LinkModule and an AppComponent. The private constructor then runs initialize once,
 * which wraps four AppComponent methods as providers and chains them into memoized model, view and
 * presenter providers. inject passes the presenter provider's instance to the activity, so every
 * activity injected through one component shares one presenter.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.LinkContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.LinkModule;
import com.quarero.jmc.core.module.LinkModule_ProvideLinkModelFactory;
import com.quarero.jmc.core.module.LinkModule_ProvideLinkViewFactory;
import com.quarero.jmc.core.presenter.LinkPresenter;
import com.quarero.jmc.core.presenter.LinkPresenter_Factory;
import com.quarero.jmc.core.view.activity.LinkedActivity;
import com.quarero.jmc.core.view.activity.LinkedActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLinkComponent implements LinkComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<LinkContract.Model> provideLinkModelProvider;

  private Provider<LinkContract.View> provideLinkViewProvider;

  private Provider<LinkPresenter> linkPresenterProvider;

  private MembersInjector<LinkedActivity> linkedActivityMembersInjector;

  private DaggerLinkComponent(Builder builder) {
    // Checked only when assertions are enabled; build is the sole caller and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks the AppComponent again on every get() instead of caching the result. A null return
    // throws a NullPointerException with the message below rather than reaching the model.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read once when initialize runs; the adapter keeps this reference for the component's
          // lifetime.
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

    this.rxPermissionsProvider =
        new Factory<RxPermissions>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(
                appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must follow the ServiceManager and CacheManager assignments, because create takes the
    // fields' current values and would otherwise receive null. DoubleCheck builds the model on the
    // first get() and returns that same instance afterwards.
    this.provideLinkModelProvider =
        DoubleCheck.provider(
            LinkModule_ProvideLinkModelFactory.create(
                builder.linkModule, serviceManagerProvider, cacheManagerProvider));

    this.provideLinkViewProvider =
        DoubleCheck.provider(LinkModule_ProvideLinkViewFactory.create(builder.linkModule));

    // The noOp members injector means LinkPresenter gets no field injection; all its dependencies
    // arrive as the factory's constructor arguments.
    this.linkPresenterProvider =
        DoubleCheck.provider(
            LinkPresenter_Factory.create(
                MembersInjectors.<LinkPresenter>noOp(),
                provideLinkModelProvider,
                provideLinkViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider));

    // Keeps the provider rather than a presenter, so nothing is constructed until inject first
    // runs.
    this.linkedActivityMembersInjector =
        LinkedActivity_MembersInjector.create(linkPresenterProvider);
  }

  @Override
  public void inject(LinkedActivity activity) {
    linkedActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LinkModule linkModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * LinkModule is checked first, so when both are missing the message names only it.
     */
    public LinkComponent build() {
      if (linkModule == null) {
        throw new IllegalStateException(LinkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLinkComponent(this);
    }

    public Builder linkModule(LinkModule linkModule) {
      // A null argument fails here with a NullPointerException, so build's checks only catch a
      // setter that was never called.
      this.linkModule = Preconditions.checkNotNull(linkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
