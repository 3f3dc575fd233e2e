/*
 * Builds and injects the object graph for ResetPasswordActivity from a ResetPwdModule and an
 * AppComponent. The Builder checks that both are present. initialize then assigns providers in
 * dependency order: uncached lookups into the AppComponent first, then the cached model and view,
 * then the cached presenter, and finally the activity's members injector. Within one component
 * instance, the model, view and presenter are each created at most once.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.ResetPwdContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.ResetPwdModule;
import com.quarero.jmc.core.module.ResetPwdModule_ProvideResetPwdModelFactory;
import com.quarero.jmc.core.module.ResetPwdModule_ProvideResetPwdViewFactory;
import com.quarero.jmc.core.presenter.ResetPwdPresenter;
import com.quarero.jmc.core.presenter.ResetPwdPresenter_Factory;
import com.quarero.jmc.core.view.activity.ResetPasswordActivity;
import com.quarero.jmc.core.view.activity.ResetPasswordActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResetPwdComponent implements ResetPwdComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ResetPwdContract.Model> provideResetPwdModelProvider;

  private Provider<ResetPwdContract.View> provideResetPwdViewProvider;

  private Provider<ResetPwdPresenter> resetPwdPresenterProvider;

  private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;

  /**
   * Only called by Builder.build, after its null checks, so initialize can read the builder's
   * fields directly.
   */
  private DaggerResetPwdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every get() goes back to appComponent.serviceManager(), and a null result throws
    // NullPointerException.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // This is a snapshot of builder.appComponent taken during initialize.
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

    // This needs serviceManagerProvider and cacheManagerProvider to be set already. The
    // DoubleCheck wrapper makes the first get() create the model and later calls return it.
    this.provideResetPwdModelProvider =
        DoubleCheck.provider(
            ResetPwdModule_ProvideResetPwdModelFactory.create(
                builder.resetPwdModule, serviceManagerProvider, cacheManagerProvider));

    this.provideResetPwdViewProvider =
        DoubleCheck.provider(ResetPwdModule_ProvideResetPwdViewFactory.create(builder.resetPwdModule));

    // noOp because field injection is not needed on the presenter. Example: two
    // ResetPasswordActivity instances injected by one component share a single presenter.
    this.resetPwdPresenterProvider =
        DoubleCheck.provider(
            ResetPwdPresenter_Factory.create(
                MembersInjectors.<ResetPwdPresenter>noOp(),
                provideResetPwdModelProvider,
                provideResetPwdViewProvider,
                rxErrorHandlerProvider));

    // This depends on resetPwdPresenterProvider, so it is assigned last.
    this.resetPasswordActivityMembersInjector =
        ResetPasswordActivity_MembersInjector.create(resetPwdPresenterProvider);
  }

  /**
   * This fills the activity's injected members from resetPwdPresenterProvider.
   */
  @Override
  public void inject(ResetPasswordActivity activity) {
    resetPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ResetPwdModule resetPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * resetPwdModule is checked before appComponent, so a builder with neither set reports
     * ResetPwdModule.
     */
    public ResetPwdComponent build() {
      if (resetPwdModule == null) {
        throw new IllegalStateException(ResetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPwdComponent(this);
    }

    /**
     * Throws NullPointerException on null; the last value set is the one used.
     */
    public Builder resetPwdModule(ResetPwdModule resetPwdModule) {
      this.resetPwdModule = Preconditions.checkNotNull(resetPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
