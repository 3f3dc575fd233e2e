/*
 * Builds the object graph for MyActivity, combining MyModule with services taken from an
 * AppComponent. A Builder must receive both inputs before build. initialize then chains providers:
 * four pass-through providers read the AppComponent on every get(), and the model, view and
 * presenter are each cached once per component instance. inject hands the activity a presenter
 * drawn from that cached chain. The presenter's dependencies include an RxPermissions instance.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.MyContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.MyModule;
import com.quarero.jmc.core.module.MyModule_ProvideMyModelFactory;
import com.quarero.jmc.core.module.MyModule_ProvideMyViewFactory;
import com.quarero.jmc.core.presenter.MyPresenter;
import com.quarero.jmc.core.presenter.MyPresenter_Factory;
import com.quarero.jmc.core.view.activity.MyActivity;
import com.quarero.jmc.core.view.activity.MyActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyComponent implements MyComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<MyContract.Model> provideMyModelProvider;

  private Provider<MyContract.View> provideMyViewProvider;

  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<MyActivity> myActivityMembersInjector;

  /**
   * build() has already rejected missing inputs, so the builder fields are non-null here.
   */
  private DaggerMyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every get() asks the AppComponent again, and a null result throws NullPointerException with
    // the message shown.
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

    // Like the three providers above, this does not cache, so each presenter creation would fetch
    // RxPermissions afresh. The DoubleCheck below limits that to one fetch per component.
    this.rxPermissionsProvider =
        new Factory<RxPermissions>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(
                appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // serviceManagerProvider and cacheManagerProvider must already be assigned, or the factory
    // would hold null. DoubleCheck means the first get() builds the model and later calls reuse
    // it.
    this.provideMyModelProvider =
        DoubleCheck.provider(
            MyModule_ProvideMyModelFactory.create(
                builder.myModule, serviceManagerProvider, cacheManagerProvider));

    this.provideMyViewProvider =
        DoubleCheck.provider(MyModule_ProvideMyViewFactory.create(builder.myModule));

    // The presenter takes five arguments: a no-op members injector, the cached model and view, and
    // the uncached error-handler and permissions providers. Its cached instance is shared by every
    // activity injected through this component.
    this.myPresenterProvider =
        DoubleCheck.provider(
            MyPresenter_Factory.create(
                MembersInjectors.<MyPresenter>noOp(),
                provideMyModelProvider,
                provideMyViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider));

    // This runs last because it depends on myPresenterProvider being assigned.
    this.myActivityMembersInjector =
        MyActivity_MembersInjector.create(myPresenterProvider);
  }

  /**
   * The injector sets the activity's injected members from myPresenterProvider.
   */
  @Override
  public void inject(MyActivity activity) {
    myActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyModule myModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * myModule is checked first, so with both unset the exception names MyModule.
     */
    public MyComponent build() {
      if (myModule == null) {
        throw new IllegalStateException(MyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyComponent(this);
    }

    /**
     * Null is rejected right away with NullPointerException. A second call overwrites the first
     * value.
     */
    public Builder myModule(MyModule myModule) {
      this.myModule = Preconditions.checkNotNull(myModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
