/*
 * Supplies a LoginActivity with its presenter by building a small provider graph from a
 * LoginModule and an AppComponent. Unlike the other components in this package, it adapts only
 * three AppComponent methods. ServiceManager and CacheManager feed the model factory, and
 * RxErrorHandler goes with the model and view to the presenter factory. Model, view and presenter
 * are each created at most once per component, on first demand, and inject passes that presenter
 * to the activity.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.LoginContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.LoginModule;
import com.quarero.jmc.core.module.LoginModule_ProvideLoginModelFactory;
import com.quarero.jmc.core.module.LoginModule_ProvideLoginViewFactory;
import com.quarero.jmc.core.presenter.LoginPresenter;
import com.quarero.jmc.core.presenter.LoginPresenter_Factory;
import com.quarero.jmc.core.view.activity.LoginActivity;
import com.quarero.jmc.core.view.activity.LoginActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  private Provider<LoginContract.View> provideLoginViewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    // Skipped when assertions are disabled; the constructor is private and reached only from
    // build.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not cached: each get() calls appComponent.serviceManager() anew, and a null return becomes a
    // NullPointerException with the message below.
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

    // Besides the model and view, this is the only dependency the login presenter takes; there is
    // no RxPermissions adapter here.
    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs serviceManagerProvider and cacheManagerProvider already assigned, because create keeps
    // the references it is given. DoubleCheck then ensures a single model instance.
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginModelFactory.create(
                builder.loginModule, serviceManagerProvider, cacheManagerProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));

    // Four constructor arguments: members injector, model, view and error handler. noOp skips
    // field injection on LoginPresenter.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                MembersInjectors.<LoginPresenter>noOp(),
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider));

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // The injector pulls the presenter from the memoized provider, so every LoginActivity injected
    // through this component shares it.
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    /**
     * Private, so a Builder can only be obtained through builder().
     */
    private Builder() {}

    public LoginComponent build() {
      // Both checks throw IllegalStateException; the module's check is reached first.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Null is rejected at once with a NullPointerException.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
