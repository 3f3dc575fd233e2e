/*
 * Wires a CertifyServiceActivity to a CertifyPersenter. The builder requires a CertifyModule and
 * an AppComponent, and initialize links the providers in dependency order. The model is made from
 * the module plus the AppComponent's service and cache managers, and the view comes from the
 * module alone. The presenter combines model, view and the AppComponent's error handler. inject
 * then places the presenter into the activity.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.CertifyContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.CertifyModule;
import com.quarero.jmc.core.module.CertifyModule_ProvideCertifyModelFactory;
import com.quarero.jmc.core.module.CertifyModule_ProvideCertifyViewFactory;
import com.quarero.jmc.core.presenter.CertifyPersenter;
import com.quarero.jmc.core.presenter.CertifyPersenter_Factory;
import com.quarero.jmc.core.view.activity.CertifyServiceActivity;
import com.quarero.jmc.core.view.activity.CertifyServiceActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCertifyComponent implements CertifyComponent {
  private Provider<CertifyContract.Model> provideCertifyModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<CertifyContract.View> provideCertifyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CertifyPersenter> certifyPersenterProvider;

  private MembersInjector<CertifyServiceActivity> certifyServiceActivityMembersInjector;

  private DaggerCertifyComponent(Builder builder) {
    // This check is active only under enabled assertions; the private constructor is reached only
    // through build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent is read from the builder once, into a final field; every get() asks it
    // again, and a null result throws a NullPointerException with the message shown.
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

    // This runs after the service and cache providers exist, since create receives their current
    // values. DoubleCheck makes the module's model factory run at most once per component.
    this.provideCertifyModelProvider =
        DoubleCheck.provider(
            CertifyModule_ProvideCertifyModelFactory.create(
                builder.certifyModule, serviceManagerProvider, cacheManagerProvider));

    // The view is cached the same way, so every consumer of this component sees one view instance.
    this.provideCertifyViewProvider =
        DoubleCheck.provider(CertifyModule_ProvideCertifyViewFactory.create(builder.certifyModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The three providers it receives are already assigned above. noOp skips member injection on
    // the presenter, which gets everything through its factory. A single cached presenter is
    // shared by all activities injected through this component.
    this.certifyPersenterProvider =
        DoubleCheck.provider(
            CertifyPersenter_Factory.create(
                MembersInjectors.<CertifyPersenter>noOp(),
                provideCertifyModelProvider,
                provideCertifyViewProvider,
                rxErrorHandlerProvider));

    // It depends on the presenter provider, so this assignment is placed last.
    this.certifyServiceActivityMembersInjector =
        CertifyServiceActivity_MembersInjector.create(certifyPersenterProvider);
  }

  @Override
  public void inject(CertifyServiceActivity activity) {
    certifyServiceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CertifyModule certifyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build() throws IllegalStateException naming the first missing input, checking the module
     * before the AppComponent. Calling it twice yields two independent components.
     */
    public CertifyComponent build() {
      if (certifyModule == null) {
        throw new IllegalStateException(CertifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCertifyComponent(this);
    }

    /**
     * A null argument is rejected immediately with a NullPointerException. Repeated calls
     * overwrite, and the builder is returned for chaining.
     */
    public Builder certifyModule(CertifyModule certifyModule) {
      this.certifyModule = Preconditions.checkNotNull(certifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
