/*
 * Creates the dependency graph behind MainActivity from a MainModule and an AppComponent. Four
 * pass-through providers read ServiceManager, CacheManager, RxErrorHandler and RxPermissions from
 * the AppComponent. The module's model and view factories and MainPresenter's factory are layered
 * on top, each wrapped so it produces one instance per component. No model, view or presenter is
 * constructed until inject asks for the presenter, which in turn pulls the model and view.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.MainContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.MainModule;
import com.quarero.jmc.core.module.MainModule_ProvideMainModelFactory;
import com.quarero.jmc.core.module.MainModule_ProvideMainViewFactory;
import com.quarero.jmc.core.presenter.MainPresenter;
import com.quarero.jmc.core.presenter.MainPresenter_Factory;
import com.quarero.jmc.core.view.activity.MainActivity;
import com.quarero.jmc.core.view.activity.MainActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<MainContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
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
          // Snapshot of the Builder's AppComponent, taken during initialize; the Builder is not
          // consulted again.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Called on every get(); a null from serviceManager() raises a NullPointerException
            // with the message below instead of returning null.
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

    // Pass-through for RxPermissions, consumed only by the presenter factory below.
    this.rxPermissionsProvider =
        new Factory<RxPermissions>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(
                appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Has to run after the ServiceManager and CacheManager adapters are set, because create
    // captures those provider references. With DoubleCheck, the first get() builds the model and
    // later calls return it.
    this.provideMainModelProvider =
        DoubleCheck.provider(
            MainModule_ProvideMainModelFactory.create(
                builder.mainModule, serviceManagerProvider, cacheManagerProvider));

    // The view is memoized too, so repeated get() calls yield the same MainContract.View.
    this.provideMainViewProvider =
        DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));

    // The presenter factory takes the model, view, error handler and permissions providers; noOp
    // means MainPresenter receives no field injection after construction.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                MembersInjectors.<MainPresenter>noOp(),
                provideMainModelProvider,
                provideMainViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider));

    // Depends on mainPresenterProvider already being set, for the same capture-at-create reason as
    // the model.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    // Every MainActivity passed here receives the same presenter instance held by the memoized
    // provider.
    mainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    public MainComponent build() {
      // When neither dependency was set, this module check wins and the AppComponent check is
      // never reached.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Fails fast on null with a NullPointerException; calling it again replaces the previous
      // module.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
