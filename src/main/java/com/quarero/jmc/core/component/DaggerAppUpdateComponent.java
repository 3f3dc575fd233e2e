/*
 * Builds the update activity's graph. The two managers and the error handler are fetched from the
 * application component each time they are requested. The update model, view and presenter are
 * each made once per instance of this class. initialize assigns the providers so that every
 * provider object handed to a factory's create is already set, then derives the activity's
 * injector from the presenter provider. The Builder refuses to build until both the update module
 * and the application component are supplied.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.AppUpdateContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.AppUpdateModule;
import com.quarero.jmc.core.module.AppUpdateModule_ProvideAppUpdateModelFactory;
import com.quarero.jmc.core.module.AppUpdateModule_ProvideAppUpdateViewFactory;
import com.quarero.jmc.core.presenter.AppUpdatePresenter;
import com.quarero.jmc.core.presenter.AppUpdatePresenter_Factory;
import com.quarero.jmc.core.view.activity.UpdateActivity;
import com.quarero.jmc.core.view.activity.UpdateActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppUpdateComponent implements AppUpdateComponent {
  /**
   * A plain pass-through to the application component's serviceManager(); this provider keeps no
   * instance of its own.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  /**
   * Used only by the presenter, and not cached at this level.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached per component instance and built on the first request from the module and the two
   * manager providers.
   */
  private Provider<AppUpdateContract.Model> provideAppUpdateModelProvider;

  private Provider<AppUpdateContract.View> provideAppUpdateViewProvider;

  /**
   * Cached, so every activity injected through this instance receives the same presenter.
   */
  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private MembersInjector<UpdateActivity> updateActivityMembersInjector;

  private DaggerAppUpdateComponent(Builder builder) {
    // Assertions may be disabled; the real check on the builder's parts happens in build(), the
    // only caller of this constructor.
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
          // Copied from the builder when the factory is created, so later changes to the builder
          // do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null returned by the application component raises NullPointerException at this
            // get() instead of passing a null into the model.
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

    // create takes the provider objects as they are now, so this must stay below the two manager
    // assignments or it would receive nulls.
    this.provideAppUpdateModelProvider =
        DoubleCheck.provider(
            AppUpdateModule_ProvideAppUpdateModelFactory.create(
                builder.appUpdateModule, serviceManagerProvider, cacheManagerProvider));

    // The view depends only on the module, but it still has to be assigned before the presenter
    // line that reads it.
    this.provideAppUpdateViewProvider =
        DoubleCheck.provider(AppUpdateModule_ProvideAppUpdateViewFactory.create(builder.appUpdateModule));

    // Must follow the model, view and error-handler assignments for the same reason. The noOp
    // injector means the presenter itself gets no member injection.
    this.appUpdatePresenterProvider =
        DoubleCheck.provider(
            AppUpdatePresenter_Factory.create(
                MembersInjectors.<AppUpdatePresenter>noOp(),
                provideAppUpdateModelProvider,
                provideAppUpdateViewProvider,
                rxErrorHandlerProvider));

    // Reads the cached presenter provider, so it too must come after that assignment.
    this.updateActivityMembersInjector =
        UpdateActivity_MembersInjector.create(appUpdatePresenterProvider);
  }

  @Override
  public void inject(UpdateActivity activity) {
    updateActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppUpdateModule appUpdateModule;

    private AppComponent appComponent;

    private Builder() {}

    public AppUpdateComponent build() {
      // The module is checked before the application component, so when both are missing the
      // module is the one reported.
      if (appUpdateModule == null) {
        throw new IllegalStateException(AppUpdateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppUpdateComponent(this);
    }

    public Builder appUpdateModule(AppUpdateModule appUpdateModule) {
      // Null is rejected here with NullPointerException, so an IllegalStateException from build()
      // always means a setter was never called.
      this.appUpdateModule = Preconditions.checkNotNull(appUpdateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // This application component supplies the three pass-through providers.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
