/*
 * Wires an AutoDiagnoseFragment to its presenter. builder() collects an AutoDiagnoseModule and an
 * AppComponent, build() checks both, and the constructor runs initialize to chain the providers.
 * The model draws on the AppComponent's service and cache managers, and the module supplies the
 * view. The presenter takes the model, the view, the error handler and the permissions. Model,
 * view and presenter are each created once per component instance and then reused, while the
 * AppComponent-backed providers ask the AppComponent again on every call.
 */
package com.quarero.jmc.core.component;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.jmc.core.contract.AutoDiagnoseContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.AutoDiagnoseModule;
import com.quarero.jmc.core.module.AutoDiagnoseModule_ProvideAutoCheckModelFactory;
import com.quarero.jmc.core.module.AutoDiagnoseModule_ProvideAutoCheckViewFactory;
import com.quarero.jmc.core.presenter.AutoDiagnosePresenter;
import com.quarero.jmc.core.presenter.AutoDiagnosePresenter_Factory;
import com.quarero.jmc.core.view.activity.AutoDiagnoseFragment;
import com.quarero.jmc.core.view.activity.AutoDiagnoseFragment_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAutoDiagnoseComponent implements AutoDiagnoseComponent {
  private Provider<AutoDiagnoseContract.Model> provideAutoCheckModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<AutoDiagnoseContract.View> provideAutoCheckViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<AutoDiagnosePresenter> autoDiagnosePresenterProvider;

  private MembersInjector<AutoDiagnoseFragment> autoDiagnoseFragmentMembersInjector;

  private DaggerAutoDiagnoseComponent(Builder builder) {
    // The assert only takes effect when assertions are enabled; build() is the only caller and
    // always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory copies builder.appComponent into its own final field when it is
    // created. get() delegates on every call and turns a null from the AppComponent into a
    // NullPointerException carrying the given message.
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

    // This must come after the service and cache providers are assigned, because the factory
    // captures the current field values; a field still null here would be captured as null.
    this.provideAutoCheckModelProvider =
        DoubleCheck.provider(
            AutoDiagnoseModule_ProvideAutoCheckModelFactory.create(
                builder.autoDiagnoseModule, serviceManagerProvider, cacheManagerProvider));

    // The view depends only on the module; DoubleCheck makes every later request return the first
    // view the module produced.
    this.provideAutoCheckViewProvider =
        DoubleCheck.provider(
            AutoDiagnoseModule_ProvideAutoCheckViewFactory.create(builder.autoDiagnoseModule));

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

    // This is assigned after the four providers it reads. noOp means the presenter gets no member
    // injection after its constructor runs. Because of DoubleCheck, injecting two fragments
    // through one component hands both the same presenter.
    this.autoDiagnosePresenterProvider =
        DoubleCheck.provider(
            AutoDiagnosePresenter_Factory.create(
                MembersInjectors.<AutoDiagnosePresenter>noOp(),
                provideAutoCheckModelProvider,
                provideAutoCheckViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider));

    // It reads the presenter provider, so it must follow it; each injectMembers call pulls from
    // that provider.
    this.autoDiagnoseFragmentMembersInjector =
        AutoDiagnoseFragment_MembersInjector.create(autoDiagnosePresenterProvider);
  }

  @Override
  public void inject(AutoDiagnoseFragment fragment) {
    autoDiagnoseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * This is the only way to create the component, since the component's constructor is private;
   * both inputs are required.
   */
  public static final class Builder {
    private AutoDiagnoseModule autoDiagnoseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names only the
     * module. Each build() call gives a new component with its own cached model, view and
     * presenter.
     */
    public AutoDiagnoseComponent build() {
      if (autoDiagnoseModule == null) {
        throw new IllegalStateException(AutoDiagnoseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAutoDiagnoseComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException instead of at build(). A second call
     * replaces the earlier module, and returning this allows chained calls.
     */
    public Builder autoDiagnoseModule(AutoDiagnoseModule autoDiagnoseModule) {
      this.autoDiagnoseModule = Preconditions.checkNotNull(autoDiagnoseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
