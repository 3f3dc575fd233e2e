/*
 * Injects a MainQueryFragment with a MainQueryPresenter wired from a MainQueryModule and an
 * AppComponent. The Builder must receive both before build, which otherwise throws; the private
 * constructor then runs initialize once. There, four adapters fetch ServiceManager, CacheManager,
 * RxErrorHandler and RxPermissions from the AppComponent on each request. The model, view and
 * presenter providers built on them are memoized, giving one presenter per component across all
 * inject calls.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.MainQueryContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.MainQueryModule;
import com.quarero.jmc.core.module.MainQueryModule_ProvideMainQueryModelFactory;
import com.quarero.jmc.core.module.MainQueryModule_ProvideMainQueryViewFactory;
import com.quarero.jmc.core.presenter.MainQueryPresenter;
import com.quarero.jmc.core.presenter.MainQueryPresenter_Factory;
import com.quarero.jmc.core.view.fragment.MainQueryFragment;
import com.quarero.jmc.core.view.fragment.MainQueryFragment_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainQueryComponent implements MainQueryComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<MainQueryContract.Model> provideMainQueryModelProvider;

  private Provider<MainQueryContract.View> provideMainQueryViewProvider;

  private Provider<MainQueryPresenter> mainQueryPresenterProvider;

  private MembersInjector<MainQueryFragment> mainQueryFragmentMembersInjector;

  private DaggerMainQueryComponent(Builder builder) {
    // Evaluated only with assertions enabled; build always passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Fixed when initialize runs, so the adapter keeps using this AppComponent for the
          // component's lifetime.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Delegates on every get(); a null result throws a NullPointerException with the
            // message below rather than reaching the model factory.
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

    // The permissions adapter, used only by the presenter factory.
    this.rxPermissionsProvider =
        new Factory<RxPermissions>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(
                appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Placed after the adapters it takes, because create stores the references passed to it.
    // DoubleCheck ensures only one model is built, on the first get().
    this.provideMainQueryModelProvider =
        DoubleCheck.provider(
            MainQueryModule_ProvideMainQueryModelFactory.create(
                builder.mainQueryModule, serviceManagerProvider, cacheManagerProvider));

    // The view comes from the module alone and is likewise memoized.
    this.provideMainQueryViewProvider =
        DoubleCheck.provider(MainQueryModule_ProvideMainQueryViewFactory.create(builder.mainQueryModule));

    // noOp skips field injection on MainQueryPresenter; its model, view, error handler and
    // permissions all arrive as constructor arguments through these providers.
    this.mainQueryPresenterProvider =
        DoubleCheck.provider(
            MainQueryPresenter_Factory.create(
                MembersInjectors.<MainQueryPresenter>noOp(),
                provideMainQueryModelProvider,
                provideMainQueryViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider));

    // Stores the presenter provider, deferring presenter creation until the first inject.
    this.mainQueryFragmentMembersInjector =
        MainQueryFragment_MembersInjector.create(mainQueryPresenterProvider);
  }

  @Override
  public void inject(MainQueryFragment fragment) {
    // Repeated calls, for the same or different fragments, all receive the single memoized
    // presenter.
    mainQueryFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MainQueryModule mainQueryModule;

    private AppComponent appComponent;

    private Builder() {}

    public MainQueryComponent build() {
      // Both checks throw IllegalStateException naming the missing type; the module check runs
      // first.
      if (mainQueryModule == null) {
        throw new IllegalStateException(MainQueryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainQueryComponent(this);
    }

    public Builder mainQueryModule(MainQueryModule mainQueryModule) {
      // Passing null throws a NullPointerException here; a second call overwrites the earlier
      // module.
      this.mainQueryModule = Preconditions.checkNotNull(mainQueryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as the module setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
