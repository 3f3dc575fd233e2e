/*
 * Wires a CommonActivity to a CommonPresenter. builder() gathers a CommonModule and an
 * AppComponent, and build() refuses to proceed without both. initialize then creates the
 * providers, so that each later one can take the earlier ones. The model, created through the
 * module's login model factory, uses the AppComponent's service and cache managers. The presenter
 * receives that model, the module's view and the error handler, and inject sets it on the
 * activity.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.CommonContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.CommonModule;
import com.quarero.jmc.core.module.CommonModule_ProvideCommonViewFactory;
import com.quarero.jmc.core.module.CommonModule_ProvideLoginModelFactory;
import com.quarero.jmc.core.presenter.CommonPresenter;
import com.quarero.jmc.core.presenter.CommonPresenter_Factory;
import com.quarero.jmc.core.view.activity.CommonActivity;
import com.quarero.jmc.core.view.activity.CommonActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommonComponent implements CommonComponent {
  private Provider<CommonContract.Model> provideLoginModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<CommonContract.View> provideCommonViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CommonPresenter> commonPresenterProvider;

  private MembersInjector<CommonActivity> commonActivityMembersInjector;

  private DaggerCommonComponent(Builder builder) {
    // The assert is skipped unless assertions are enabled; build() always supplies a non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This factory holds its own copy of the AppComponent reference taken from the builder. Each
    // get() calls through again and converts a null into a NullPointerException with this message.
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

    // This must follow the two providers above, because their values are passed in now;
    // DoubleCheck ensures the model is built only on the first request.
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            CommonModule_ProvideLoginModelFactory.create(
                builder.commonModule, serviceManagerProvider, cacheManagerProvider));

    // The view is taken from the module alone and cached, so repeated requests return one
    // instance.
    this.provideCommonViewProvider =
        DoubleCheck.provider(CommonModule_ProvideCommonViewFactory.create(builder.commonModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This comes after the model, view and error-handler providers it consumes. With noOp the
    // presenter receives no post-construction injection. Every activity injected through this
    // component gets the same cached presenter.
    this.commonPresenterProvider =
        DoubleCheck.provider(
            CommonPresenter_Factory.create(
                MembersInjectors.<CommonPresenter>noOp(),
                provideLoginModelProvider,
                provideCommonViewProvider,
                rxErrorHandlerProvider));

    // It wraps the presenter provider, so it is created once that provider exists.
    this.commonActivityMembersInjector =
        CommonActivity_MembersInjector.create(commonPresenterProvider);
  }

  @Override
  public void inject(CommonActivity activity) {
    commonActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommonModule commonModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is reported before a missing AppComponent, with an IllegalStateException.
     * Each successful call builds a separate component with fresh cached instances.
     */
    public CommonComponent build() {
      if (commonModule == null) {
        throw new IllegalStateException(CommonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonComponent(this);
    }

    /**
     * Null fails here with a NullPointerException; a later call replaces the stored module, and
     * the builder is returned so calls can chain.
     */
    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
