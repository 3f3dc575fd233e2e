/*
 * Builds the About activity's object graph. The managers and the error handler are fetched from
 * the application component whenever they are asked for. The model, view and presenter are each
 * created once per instance of this class and then reused. initialize wires the providers in the
 * order their inputs require, and inject hands the shared presenter to an AboutActivity through
 * the injector. The Builder needs both the module and the application component before it builds.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.AboutContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.AboutModule;
import com.quarero.jmc.core.module.AboutModule_ProvideAboutModelFactory;
import com.quarero.jmc.core.module.AboutModule_ProvideAboutViewFactory;
import com.quarero.jmc.core.presenter.AboutPresenter;
import com.quarero.jmc.core.presenter.AboutPresenter_Factory;
import com.quarero.jmc.core.view.activity.AboutActivity;
import com.quarero.jmc.core.view.activity.AboutActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutComponent implements AboutComponent {
  /**
   * Delegates to the application component on every get() and caches nothing itself.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AboutContract.Model> provideAboutModelProvider;

  private Provider<AboutContract.View> provideAboutViewProvider;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private DaggerAboutComponent(Builder builder) {
    // The assert runs only when assertions are enabled; build(), the only caller of this private
    // constructor, has already checked the builder's parts.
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
          // Copied from the builder when the factory is created, so changing the builder
          // afterwards does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the application component throws NullPointerException here, at the first
            // get(), rather than at build time.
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

    // create receives the provider objects as they are at this moment, so both manager providers
    // must already be assigned above. DoubleCheck then keeps the first model it makes for every
    // later get().
    this.provideAboutModelProvider =
        DoubleCheck.provider(
            AboutModule_ProvideAboutModelFactory.create(
                builder.aboutModule, serviceManagerProvider, cacheManagerProvider));

    this.provideAboutViewProvider =
        DoubleCheck.provider(AboutModule_ProvideAboutViewFactory.create(builder.aboutModule));

    // Must follow the model, view and error-handler assignments for the same reason. Caching means
    // two activities injected through one instance share a presenter, and the noOp injector gives
    // the presenter no member injection.
    this.aboutPresenterProvider =
        DoubleCheck.provider(
            AboutPresenter_Factory.create(
                MembersInjectors.<AboutPresenter>noOp(),
                provideAboutModelProvider,
                provideAboutViewProvider,
                rxErrorHandlerProvider));

    // Built from the cached presenter provider, so it has to come after that assignment.
    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(aboutPresenterProvider);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Neither part has a default, so a missing one fails here with an IllegalStateException naming
     * its class, the module being checked first.
     */
    public AboutComponent build() {
      if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    public Builder aboutModule(AboutModule aboutModule) {
      // A null argument is rejected at once, so build()'s null checks only catch a setter that was
      // never called.
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
