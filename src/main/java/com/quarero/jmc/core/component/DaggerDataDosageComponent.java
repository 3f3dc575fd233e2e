/*
 * Wires a DataDosageActivity to its presenter. The builder must hold a DataDosageModule and an
 * AppComponent before build() creates the component. initialize then sets up providers in
 * dependency order: service and cache managers feed the model, the module yields the view, and
 * model, view, error handler and permissions feed the presenter. inject applies that presenter to
 * the activity. Only model, view and presenter are cached per component; the other providers fetch
 * from the AppComponent on each call.
 */
package com.quarero.jmc.core.component;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.jmc.core.contract.DataDosageContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.DataDosageModule;
import com.quarero.jmc.core.module.DataDosageModule_ProvideDataDosageModelFactory;
import com.quarero.jmc.core.module.DataDosageModule_ProvideDataDosageViewFactory;
import com.quarero.jmc.core.presenter.DataDosagePresenter;
import com.quarero.jmc.core.presenter.DataDosagePresenter_Factory;
import com.quarero.jmc.core.view.activity.DataDosageActivity;
import com.quarero.jmc.core.view.activity.DataDosageActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataDosageComponent implements DataDosageComponent {
  private Provider<DataDosageContract.Model> provideDataDosageModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<DataDosageContract.View> provideDataDosageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<DataDosagePresenter> dataDosagePresenterProvider;

  private MembersInjector<DataDosageActivity> dataDosageActivityMembersInjector;

  private DaggerDataDosageComponent(Builder builder) {
    // The assert only runs with assertions enabled; the constructor is private and reached only
    // from build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent is copied into this factory's final field when the factory is made. get()
    // delegates every time and throws a NullPointerException with the message if the AppComponent
    // returns null.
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

    // The service and cache providers must already be set, because create captures the field
    // values as they are at this point. DoubleCheck means the model factory runs only once.
    this.provideDataDosageModelProvider =
        DoubleCheck.provider(
            DataDosageModule_ProvideDataDosageModelFactory.create(
                builder.dataDosageModule, serviceManagerProvider, cacheManagerProvider));

    // The view depends on the module only; after the first request the same instance is returned.
    this.provideDataDosageViewProvider =
        DoubleCheck.provider(
            DataDosageModule_ProvideDataDosageViewFactory.create(builder.dataDosageModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Permissions come from the AppComponent just like the error handler; the presenter is the
    // only consumer in this component.
    this.rxPermissionsProvider =
        new Factory<RxPermissions>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(
                appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This is created after all four inputs are assigned, in the order model, view, error handler,
    // permissions that the factory expects. noOp skips member injection on the presenter.
    // DoubleCheck means two activities injected through one component share one presenter.
    this.dataDosagePresenterProvider =
        DoubleCheck.provider(
            DataDosagePresenter_Factory.create(
                MembersInjectors.<DataDosagePresenter>noOp(),
                provideDataDosageModelProvider,
                provideDataDosageViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider));

    // It takes the presenter provider and therefore must come after it.
    this.dataDosageActivityMembersInjector =
        DataDosageActivity_MembersInjector.create(dataDosagePresenterProvider);
  }

  @Override
  public void inject(DataDosageActivity activity) {
    dataDosageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DataDosageModule dataDosageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so the IllegalStateException names whichever
     * is missing first. A builder can be built repeatedly, each time producing an independent
     * component.
     */
    public DataDosageComponent build() {
      if (dataDosageModule == null) {
        throw new IllegalStateException(DataDosageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataDosageComponent(this);
    }

    /**
     * A null argument is rejected with a NullPointerException right away. The last value set wins,
     * and returning this allows chaining.
     */
    public Builder dataDosageModule(DataDosageModule dataDosageModule) {
      this.dataDosageModule = Preconditions.checkNotNull(dataDosageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
