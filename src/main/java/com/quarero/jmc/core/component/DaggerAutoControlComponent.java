/*
 * Implements AutoControlComponent by wiring an AutoControlPresenter into AutoControlFragment.
 * Builder collects an AutoControlModule and an AppComponent, and build rejects a missing one. The
 * private constructor runs initialize once to assemble the provider graph. Four providers forward
 * to AppComponent accessors, the module supplies the model and view, and these feed the presenter
 * factory, whose provider the fragment's members injector reads on each inject call. Model, view
 * and presenter providers are wrapped in DoubleCheck, so one component instance hands the same
 * presenter to every fragment it injects.
 */
package com.quarero.jmc.core.component;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.jmc.core.contract.AutoControlContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.AutoControlModule;
import com.quarero.jmc.core.module.AutoControlModule_ProvideAutoControlModelFactory;
import com.quarero.jmc.core.module.AutoControlModule_ProvideAutoControlViewFactory;
import com.quarero.jmc.core.presenter.AutoControlPresenter;
import com.quarero.jmc.core.presenter.AutoControlPresenter_Factory;
import com.quarero.jmc.core.view.activity.AutoControlFragment;
import com.quarero.jmc.core.view.activity.AutoControlFragment_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAutoControlComponent implements AutoControlComponent {
  /**
   * Every provider field is assigned once in initialize and is not changed afterwards.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<AutoControlContract.Model> provideAutoControlModelProvider;

  private Provider<AutoControlContract.View> provideAutoControlViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<AutoControlPresenter> autoControlPresenterProvider;

  private MembersInjector<AutoControlFragment> autoControlFragmentMembersInjector;

  private DaggerAutoControlComponent(Builder builder) {
    // The assert only runs with assertions enabled, and build never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each AppComponent-backed provider calls the accessor on every get and throws
    // NullPointerException when it returns null, rather than passing null on.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Providers are assigned before the factories that take them, because create receives the
    // provider objects as they are at this moment; reordering would hand null into a factory.
    this.provideAutoControlModelProvider =
        DoubleCheck.provider(
            AutoControlModule_ProvideAutoControlModelFactory.create(
                builder.autoControlModule, serviceManagerProvider, cacheManagerProvider));
    this.provideAutoControlViewProvider =
        DoubleCheck.provider(
            AutoControlModule_ProvideAutoControlViewFactory.create(builder.autoControlModule));
    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.rxPermissionsProvider =
        new Factory<RxPermissions>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(
                appComponent.rxPermissions(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // noOp means nothing is injected into the presenter after its constructor runs.
    this.autoControlPresenterProvider =
        DoubleCheck.provider(
            AutoControlPresenter_Factory.create(
                MembersInjectors.<AutoControlPresenter>noOp(),
                provideAutoControlModelProvider,
                provideAutoControlViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider));
    this.autoControlFragmentMembersInjector =
        AutoControlFragment_MembersInjector.create(autoControlPresenterProvider);
  }

  @Override
  public void inject(AutoControlFragment fragment) {
    autoControlFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AutoControlModule autoControlModule;

    private AppComponent appComponent;

    private Builder() {}

    public AutoControlComponent build() {
      // Both checks throw IllegalStateException naming the missing type. For example, building
      // with only appComponent set fails on AutoControlModule first.
      if (autoControlModule == null) {
        throw new IllegalStateException(AutoControlModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAutoControlComponent(this);
    }

    public Builder autoControlModule(AutoControlModule autoControlModule) {
      // Setters reject null at once with NullPointerException, so build only ever sees unset
      // fields, never explicit nulls.
      this.autoControlModule = Preconditions.checkNotNull(autoControlModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
