/*
 * Wires a BindDeviceActivity to its presenter. A Builder collects a BindDeviceModule and an
 * AppComponent, and the constructor turns them into a chain of providers. The service manager,
 * cache manager and error handler are fetched from the AppComponent, while the module supplies the
 * model and view. The presenter is then built from the model, view and error handler. The model,
 * view and presenter providers are memoized, so each injection through one component instance
 * receives the same presenter.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.BindDeviceContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.BindDeviceModule;
import com.quarero.jmc.core.module.BindDeviceModule_ProvideBindDeviceModelFactory;
import com.quarero.jmc.core.module.BindDeviceModule_ProvideBindDeviceViewFactory;
import com.quarero.jmc.core.presenter.BindDevicePresenter;
import com.quarero.jmc.core.presenter.BindDevicePresenter_Factory;
import com.quarero.jmc.core.view.activity.BindDeviceActivity;
import com.quarero.jmc.core.view.activity.BindDeviceActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindDeviceComponent implements BindDeviceComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Memoized by DoubleCheck: the model is created on the first get() and the same instance is
   * returned on every later call for this component.
   */
  private Provider<BindDeviceContract.Model> provideBindDeviceModelProvider;

  private Provider<BindDeviceContract.View> provideBindDeviceViewProvider;

  /**
   * Memoized as well, so repeated inject() calls on one component hand out a single shared
   * presenter.
   */
  private Provider<BindDevicePresenter> bindDevicePresenterProvider;

  private MembersInjector<BindDeviceActivity> bindDeviceActivityMembersInjector;

  private DaggerBindDeviceComponent(Builder builder) {
    // Only checked when JVM assertions are enabled; build() is the sole caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory captures the AppComponent once and asks it again on every get(). A
    // null result fails here with NullPointerException instead of reaching the model or presenter.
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

    // Assignment order matters: the factory create() calls receive the provider fields as they
    // stand at that moment, so every dependency field must already be assigned or null would be
    // captured.
    this.provideBindDeviceModelProvider =
        DoubleCheck.provider(
            BindDeviceModule_ProvideBindDeviceModelFactory.create(
                builder.bindDeviceModule, serviceManagerProvider, cacheManagerProvider));

    this.provideBindDeviceViewProvider =
        DoubleCheck.provider(BindDeviceModule_ProvideBindDeviceViewFactory.create(builder.bindDeviceModule));

    // The no-op members injector means nothing is injected into the presenter's fields after
    // construction; all its inputs come through the factory.
    this.bindDevicePresenterProvider =
        DoubleCheck.provider(
            BindDevicePresenter_Factory.create(
                MembersInjectors.<BindDevicePresenter>noOp(),
                provideBindDeviceModelProvider,
                provideBindDeviceViewProvider,
                rxErrorHandlerProvider));

    this.bindDeviceActivityMembersInjector =
        BindDeviceActivity_MembersInjector.create(bindDevicePresenterProvider);
  }

  /**
   * Fills the activity's injected members from the memoized presenter provider, so calling it
   * twice gives the activity the same presenter.
   */
  @Override
  public void inject(BindDeviceActivity activity) {
    bindDeviceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BindDeviceModule bindDeviceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when neither was set the exception names
     * the module.
     */
    public BindDeviceComponent build() {
      if (bindDeviceModule == null) {
        throw new IllegalStateException(BindDeviceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindDeviceComponent(this);
    }

    /**
     * A null argument is rejected here with NullPointerException, so build() only fails for a
     * setter that was never called; calling it again replaces the earlier module.
     */
    public Builder bindDeviceModule(BindDeviceModule bindDeviceModule) {
      this.bindDeviceModule = Preconditions.checkNotNull(bindDeviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
