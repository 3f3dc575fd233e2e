/*
 * Wires the electronic-fence screens by building one presenter from a model, a view, an
 * RxErrorHandler and RxPermissions. That presenter is injected into both EFenceActivity and
 * EFenceEditActivity. The four shared services are fetched from the parent AppComponent, while the
 * model, view and presenter are created lazily from EFenceModule and kept per component instance.
 * A caller sets the module and AppComponent on Builder, calls build(), and then injects either
 * activity.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.EFenceContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.EFenceModule;
import com.quarero.jmc.core.module.EFenceModule_ProvideEFenceModelFactory;
import com.quarero.jmc.core.module.EFenceModule_ProvideEFenceViewFactory;
import com.quarero.jmc.core.presenter.EFencePresenter;
import com.quarero.jmc.core.presenter.EFencePresenter_Factory;
import com.quarero.jmc.core.view.activity.EFenceActivity;
import com.quarero.jmc.core.view.activity.EFenceActivity_MembersInjector;
import com.quarero.jmc.core.view.activity.EFenceEditActivity;
import com.quarero.jmc.core.view.activity.EFenceEditActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEFenceComponent implements EFenceComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * This bridge is unique to this screen among the plain driver-analysis ones. It forwards each
   * get() to AppComponent.rxPermissions() and passes the result to the presenter factory.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<EFenceContract.Model> provideEFenceModelProvider;

  private Provider<EFenceContract.View> provideEFenceViewProvider;

  private Provider<EFencePresenter> eFencePresenterProvider;

  private MembersInjector<EFenceEditActivity> eFenceEditActivityMembersInjector;

  private MembersInjector<EFenceActivity> eFenceActivityMembersInjector;

  private DaggerEFenceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, and the RxPermissions bridge must also exist before the
   * presenter is created. Passing an unassigned field would capture null instead of a provider.
   * The builder's fields are read only during this call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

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

    this.rxPermissionsProvider =
        new Factory<RxPermissions>() {
          // Like the other AppComponent bridges, this one turns a null from rxPermissions() into a
          // NullPointerException with the message below when get() is called.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(
                appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wrapped in DoubleCheck, the model is built on the first get() and the same instance is
    // returned afterwards for this component.
    this.provideEFenceModelProvider =
        DoubleCheck.provider(
            EFenceModule_ProvideEFenceModelFactory.create(
                builder.eFenceModule, serviceManagerProvider, cacheManagerProvider));

    // The view is scoped in the same way, so every presenter request from this component sees a
    // single view instance.
    this.provideEFenceViewProvider =
        DoubleCheck.provider(EFenceModule_ProvideEFenceViewFactory.create(builder.eFenceModule));

    // Besides the model, view and error handler, this presenter factory also takes the
    // RxPermissions provider. Its no-op members injector means nothing is field-injected after
    // construction.
    this.eFencePresenterProvider =
        DoubleCheck.provider(
            EFencePresenter_Factory.create(
                MembersInjectors.<EFencePresenter>noOp(),
                provideEFenceModelProvider,
                provideEFenceViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider));

    // Both activity injectors are built from the same scoped eFencePresenterProvider. An
    // EFenceEditActivity and an EFenceActivity injected by one component therefore receive the
    // very same presenter.
    this.eFenceEditActivityMembersInjector =
        EFenceEditActivity_MembersInjector.create(eFencePresenterProvider);

    this.eFenceActivityMembersInjector =
        EFenceActivity_MembersInjector.create(eFencePresenterProvider);
  }

  /**
   * Overload for the edit screen; it draws the presenter this component shares with
   * EFenceActivity.
   */
  @Override
  public void inject(EFenceEditActivity activity) {
    eFenceEditActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EFenceActivity activity) {
    eFenceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EFenceModule eFenceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent; a missing one yields an IllegalStateException
     * such as "com.quarero.jmc.core.module.EFenceModule must be set".
     */
    public EFenceComponent build() {
      if (eFenceModule == null) {
        throw new IllegalStateException(EFenceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEFenceComponent(this);
    }

    /**
     * Fails fast with NullPointerException on null, and a second call replaces the earlier module.
     */
    public Builder eFenceModule(EFenceModule eFenceModule) {
      this.eFenceModule = Preconditions.checkNotNull(eFenceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
