/*
 * Wires the hot-spot screen by building a presenter from a model, a view, an RxErrorHandler and
 * RxPermissions, and injecting it into HotSpotActivity. The four shared services are fetched from
 * the parent AppComponent when requested. The model, view and presenter are built from
 * HotSpotModule on first use and reused within one component instance. A caller sets HotSpotModule
 * and the AppComponent on Builder, calls build(), and then calls inject() for the activity.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.HotSpotContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.HotSpotModule;
import com.quarero.jmc.core.module.HotSpotModule_ProvideHotSpotModelFactory;
import com.quarero.jmc.core.module.HotSpotModule_ProvideHotSpotViewFactory;
import com.quarero.jmc.core.presenter.HotSpotPresenter;
import com.quarero.jmc.core.presenter.HotSpotPresenter_Factory;
import com.quarero.jmc.core.view.activity.HotSpotActivity;
import com.quarero.jmc.core.view.activity.HotSpotActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotSpotComponent implements HotSpotComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Forwards each get() to AppComponent.rxPermissions(). This is the extra service the presenter
   * here needs beyond the error handler.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<HotSpotContract.Model> provideHotSpotModelProvider;

  private Provider<HotSpotContract.View> provideHotSpotViewProvider;

  private Provider<HotSpotPresenter> hotSpotPresenterProvider;

  private MembersInjector<HotSpotActivity> hotSpotActivityMembersInjector;

  private DaggerHotSpotComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the create call that takes it, including the RxPermissions
   * bridge, which the presenter needs. Reordering would capture a null field. The module and
   * AppComponent are read from the builder only while this method runs.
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
          // A null from rxPermissions() becomes a NullPointerException with the message below at
          // get() time, after the component has already been built.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(
                appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck builds the model lazily on the first get() and then hands back that cached
    // instance for the life of this component.
    this.provideHotSpotModelProvider =
        DoubleCheck.provider(
            HotSpotModule_ProvideHotSpotModelFactory.create(
                builder.hotSpotModule, serviceManagerProvider, cacheManagerProvider));

    this.provideHotSpotViewProvider =
        DoubleCheck.provider(HotSpotModule_ProvideHotSpotViewFactory.create(builder.hotSpotModule));

    // The presenter receives four providers, and its no-op members injector means nothing is
    // injected into its fields afterwards. Because it is scoped, one presenter serves every
    // HotSpotActivity injected by this component.
    this.hotSpotPresenterProvider =
        DoubleCheck.provider(
            HotSpotPresenter_Factory.create(
                MembersInjectors.<HotSpotPresenter>noOp(),
                provideHotSpotModelProvider,
                provideHotSpotViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider));

    this.hotSpotActivityMembersInjector =
        HotSpotActivity_MembersInjector.create(hotSpotPresenterProvider);
  }

  /**
   * Fills the activity's members from the scoped presenter provider, so a recreated activity gets
   * the presenter this component already holds.
   */
  @Override
  public void inject(HotSpotActivity activity) {
    hotSpotActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HotSpotModule hotSpotModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks HotSpotModule before the AppComponent. With the module missing, for example, the
     * IllegalStateException reads "com.quarero.jmc.core.module.HotSpotModule must be set".
     */
    public HotSpotComponent build() {
      if (hotSpotModule == null) {
        throw new IllegalStateException(HotSpotModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotSpotComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail here with NullPointerException; repeated calls keep
     * only the latest module.
     */
    public Builder hotSpotModule(HotSpotModule hotSpotModule) {
      this.hotSpotModule = Preconditions.checkNotNull(hotSpotModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
