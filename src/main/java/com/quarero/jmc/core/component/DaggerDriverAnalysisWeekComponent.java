/*
 * Wires the weekly driver-analysis screen, where DriverAnalysisWeekFragment receives a presenter
 * assembled from a model, a view and an RxErrorHandler. The three shared services come from the
 * parent AppComponent. The model, view and presenter are built from DriverAnalysisWeekModule on
 * first use and then reused for as long as this component lives. Callers must set both the module
 * and the AppComponent on Builder before build(), and then call inject() with each fragment.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.DriverAnalysisWeekContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.DriverAnalysisWeekModule;
import com.quarero.jmc.core.module.DriverAnalysisWeekModule_ProvideDriverAnalysisWeekModelFactory;
import com.quarero.jmc.core.module.DriverAnalysisWeekModule_ProvideDriverAnalysisWeekViewFactory;
import com.quarero.jmc.core.presenter.DriverAnalysisWeekPresenter;
import com.quarero.jmc.core.presenter.DriverAnalysisWeekPresenter_Factory;
import com.quarero.jmc.core.view.fragment.DriverAnalysisWeekFragment;
import com.quarero.jmc.core.view.fragment.DriverAnalysisWeekFragment_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDriverAnalysisWeekComponent implements DriverAnalysisWeekComponent {
  /**
   * Holds no instance of its own; each request is delegated to AppComponent.serviceManager().
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<DriverAnalysisWeekContract.Model> provideDriverAnalysisWeekModelProvider;

  private Provider<DriverAnalysisWeekContract.View> provideDriverAnalysisWeekViewProvider;

  private Provider<DriverAnalysisWeekPresenter> driverAnalysisWeekPresenterProvider;

  private MembersInjector<DriverAnalysisWeekFragment> driverAnalysisWeekFragmentMembersInjector;

  private DaggerDriverAnalysisWeekComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: the AppComponent bridges first, then model and
   * view, then the presenter, then the fragment injector. Reordering them would pass a still-null
   * field into a create call. The module and AppComponent are copied out of the builder during
   * this call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // A null from serviceManager() is reported as NullPointerException with the message
          // below, raised on get() rather than during build().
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

    // DoubleCheck makes this binding lazy and single-instance per component: nothing is created
    // until the first get(), and later calls return the cached model.
    this.provideDriverAnalysisWeekModelProvider =
        DoubleCheck.provider(
            DriverAnalysisWeekModule_ProvideDriverAnalysisWeekModelFactory.create(
                builder.driverAnalysisWeekModule, serviceManagerProvider, cacheManagerProvider));

    this.provideDriverAnalysisWeekViewProvider =
        DoubleCheck.provider(DriverAnalysisWeekModule_ProvideDriverAnalysisWeekViewFactory.create(builder.driverAnalysisWeekModule));

    // The presenter's members injector is a no-op, so nothing is field-injected into it after
    // construction. The DoubleCheck wrapper means repeated injections from this component share
    // one presenter.
    this.driverAnalysisWeekPresenterProvider =
        DoubleCheck.provider(
            DriverAnalysisWeekPresenter_Factory.create(
                MembersInjectors.<DriverAnalysisWeekPresenter>noOp(),
                provideDriverAnalysisWeekModelProvider,
                provideDriverAnalysisWeekViewProvider,
                rxErrorHandlerProvider));

    this.driverAnalysisWeekFragmentMembersInjector =
        DriverAnalysisWeekFragment_MembersInjector.create(driverAnalysisWeekPresenterProvider);
  }

  /**
   * Delegates to the fragment's members injector, which draws on the scoped presenter provider, so
   * every fragment passed here gets the presenter held by this component.
   */
  @Override
  public void inject(DriverAnalysisWeekFragment fragment) {
    driverAnalysisWeekFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DriverAnalysisWeekModule driverAnalysisWeekModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validation order is the module first, then the AppComponent. With both unset, for example,
     * the IllegalStateException reads "com.quarero.jmc.core.module.DriverAnalysisWeekModule must
     * be set".
     */
    public DriverAnalysisWeekComponent build() {
      if (driverAnalysisWeekModule == null) {
        throw new IllegalStateException(DriverAnalysisWeekModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverAnalysisWeekComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so build() only fails for a setter that
     * was never called. Calling the setter again overwrites the earlier value.
     */
    public Builder driverAnalysisWeekModule(DriverAnalysisWeekModule driverAnalysisWeekModule) {
      this.driverAnalysisWeekModule = Preconditions.checkNotNull(driverAnalysisWeekModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
