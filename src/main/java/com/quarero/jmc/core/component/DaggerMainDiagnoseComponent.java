/*
 * Provides a MainDiagnoseFragment with its presenter, built from a MainDiagnoseModule and an
 * AppComponent gathered by the Builder. initialize runs once from the private constructor and
 * exposes four AppComponent services as non-caching providers. It hands ServiceManager and
 * CacheManager to the module's model factory, and combines the model, view, RxErrorHandler and
 * RxPermissions in the presenter factory. The model, view and presenter providers are memoized, so
 * every fragment injected through one component instance shares one presenter.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.MainDiagnoseContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.MainDiagnoseModule;
import com.quarero.jmc.core.module.MainDiagnoseModule_ProvideMainDiagnoseModelFactory;
import com.quarero.jmc.core.module.MainDiagnoseModule_ProvideMainDiagnoseViewFactory;
import com.quarero.jmc.core.presenter.MainDiagnosePresenter;
import com.quarero.jmc.core.presenter.MainDiagnosePresenter_Factory;
import com.quarero.jmc.core.view.fragment.MainDiagnoseFragment;
import com.quarero.jmc.core.view.fragment.MainDiagnoseFragment_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is assigned only during initialize and not reassigned afterwards.
 */
public final class DaggerMainDiagnoseComponent implements MainDiagnoseComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<MainDiagnoseContract.Model> provideMainDiagnoseModelProvider;

  private Provider<MainDiagnoseContract.View> provideMainDiagnoseViewProvider;

  private Provider<MainDiagnosePresenter> mainDiagnosePresenterProvider;

  private MembersInjector<MainDiagnoseFragment> mainDiagnoseFragmentMembersInjector;

  private DaggerMainDiagnoseComponent(Builder builder) {
    // Has no effect in runs without assertions enabled.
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
          // Reference copied from the Builder when initialize runs.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // No caching: each get() calls serviceManager() again, and a null result becomes a
            // NullPointerException with the message below.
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

    // Adapter for the RxErrorHandler; only the presenter factory consumes it.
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

    // Must follow the two adapter assignments above, because create captures their current
    // references. DoubleCheck then builds the model on the first get() and reuses it.
    this.provideMainDiagnoseModelProvider =
        DoubleCheck.provider(
            MainDiagnoseModule_ProvideMainDiagnoseModelFactory.create(
                builder.mainDiagnoseModule, serviceManagerProvider, cacheManagerProvider));

    // The view provider needs only the module and is memoized like the model.
    this.provideMainDiagnoseViewProvider =
        DoubleCheck.provider(MainDiagnoseModule_ProvideMainDiagnoseViewFactory.create(builder.mainDiagnoseModule));

    // The presenter arguments are the members injector, model, view, error handler and permissions
    // providers, in that order; noOp leaves the presenter's fields untouched.
    this.mainDiagnosePresenterProvider =
        DoubleCheck.provider(
            MainDiagnosePresenter_Factory.create(
                MembersInjectors.<MainDiagnosePresenter>noOp(),
                provideMainDiagnoseModelProvider,
                provideMainDiagnoseViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider));

    // Receives the provider, so the presenter is created lazily on the first inject call.
    this.mainDiagnoseFragmentMembersInjector =
        MainDiagnoseFragment_MembersInjector.create(mainDiagnosePresenterProvider);
  }

  @Override
  public void inject(MainDiagnoseFragment fragment) {
    // Each call injects the fragment's members, reusing the presenter already created for any
    // earlier fragment.
    mainDiagnoseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MainDiagnoseModule mainDiagnoseModule;

    private AppComponent appComponent;

    private Builder() {}

    public MainDiagnoseComponent build() {
      // A missing module is reported first; both failures throw IllegalStateException with the
      // type's canonical name.
      if (mainDiagnoseModule == null) {
        throw new IllegalStateException(MainDiagnoseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainDiagnoseComponent(this);
    }

    public Builder mainDiagnoseModule(MainDiagnoseModule mainDiagnoseModule) {
      this.mainDiagnoseModule = Preconditions.checkNotNull(mainDiagnoseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with a NullPointerException, so build's check only catches a setter
      // that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
