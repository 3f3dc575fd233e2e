/*
 * Builds the object graph for the vehicle query fragments. Four objects come from the application
 * component on every request, while the model, view and presenter are created once per instance of
 * this class and then reused. initialize wires the providers in the order each one's inputs
 * require, then builds one members injector per fragment type from the single presenter provider.
 * Each inject overload hands its fragment to the matching injector, so every fragment injected
 * through one instance shares the same presenter, model and view. The Builder must receive both
 * the query module and the application component before build() succeeds.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.AutoQueryContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.AutoQueryModule;
import com.quarero.jmc.core.module.AutoQueryModule_ProvideAutoQueryModelFactory;
import com.quarero.jmc.core.module.AutoQueryModule_ProvideAutoQueryViewFactory;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;
import com.quarero.jmc.core.presenter.AutoQueryPresenter_Factory;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBev520Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBev520Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevJX493Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevJX493Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevL500EVICAFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevL500EVICAFragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN526_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN526_2Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN600Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN600Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN620YNFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN620YNFragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800HP3_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800HP3_2Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800HP3_2YNFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800HP3_2YNFragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800HPFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800HPFragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN806_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN806_2Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuel330PHEVFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuel330PHEVFragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuel356KSFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuel356KSFragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelH501NFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelH501NFragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelH802Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelH802Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelH803NGFragment10;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelH803NGFragment10_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH476Fragment10;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH476Fragment10_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH476Fragment12;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH476Fragment12_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH476Fragment6;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH476Fragment6_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH625Fragment10;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH625Fragment10_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN310MACFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN310MACFragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN331Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN331Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN352pkClassicFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN352pkClassicFragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN352pkFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN352pkFragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356VIPK2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356VIPK2Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356VISUV2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356VISUV2Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356_2Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356_VALUE_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356_VALUE_2Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN800HPFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN800HPFragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelS350Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelS350Fragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeN801EVHPFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeN801EVHPFragment_MembersInjector;
import com.quarero.jmc.core.view.activity.AutoQueryTypeV348MCA2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeV348MCA2Fragment_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAutoQueryComponent implements AutoQueryComponent {
  /**
   * Asks the application component on every get(); nothing is cached at this level.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * A thin pass-through to the application component's cacheManager(), built the same way as the
   * service manager provider.
   */
  private Provider<CacheManager> cacheManagerProvider;

  /**
   * Passed only to the presenter; each get() returns whatever the application component returns.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Reaches the presenter as an extra provider input alongside the error handler, taken from the
   * application component's rxPermissions().
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Cached: the first get() builds the model from the module and the two manager providers, and
   * later calls return that model.
   */
  private Provider<AutoQueryContract.Model> provideAutoQueryModelProvider;

  /**
   * Cached view that depends on the module alone.
   */
  private Provider<AutoQueryContract.View> provideAutoQueryViewProvider;

  /**
   * Cached presenter; every fragment injector in this class reads from this one provider.
   */
  private Provider<AutoQueryPresenter> autoQueryPresenterProvider;

  /**
   * One injector per fragment type, 32 in all. Each is assigned once in initialize and used only
   * by the inject overload for its type.
   */
  private MembersInjector<AutoQueryTypeBev520Fragment> autoQueryTypeBev520FragmentMembersInjector;

  private MembersInjector<AutoQueryTypeBevJX493Fragment> autoQueryTypeBevJX493FragmentMembersInjector;

  private MembersInjector<AutoQueryTypeBevL500EVICAFragment> autoQueryTypeBevL500EVICAFragmentMembersInjector;

  private MembersInjector<AutoQueryTypeBevN526_2Fragment> autoQueryTypeBevN526_2FragmentMembersInjector;

  private MembersInjector<AutoQueryTypeBevN600Fragment> autoQueryTypeBevN600FragmentMembersInjector;

  private MembersInjector<AutoQueryTypeBevN620YNFragment> autoQueryTypeBevN620YNFragmentMembersInjector;

  private MembersInjector<AutoQueryTypeBevN800Fragment> autoQueryTypeBevN800FragmentMembersInjector;

  private MembersInjector<AutoQueryTypeBevN800HP3_2Fragment> autoQueryTypeBevN800HP3_2FragmentMembersInjector;

  private MembersInjector<AutoQueryTypeBevN800HP3_2YNFragment> autoQueryTypeBevN800HP3_2YNFragmentMembersInjector;

  private MembersInjector<AutoQueryTypeBevN800HPFragment> autoQueryTypeBevN800HPFragmentMembersInjector;

  private MembersInjector<AutoQueryTypeBevN806_2Fragment> autoQueryTypeBevN806_2FragmentMembersInjector;

  /**
   * The fuel fragment injectors that start here are typed and built exactly like the ones above.
   */
  private MembersInjector<AutoQueryTypeFuel330PHEVFragment> autoQueryTypeFuel330PHEVFragmentMembersInjector;

  private MembersInjector<AutoQueryTypeFuel356KSFragment> autoQueryTypeFuel356KSFragmentMembersInjector;

  private MembersInjector<AutoQueryTypeFuelH501NFragment> autoQueryTypeFuelH501NFragmentMembersInjector;

  private MembersInjector<AutoQueryTypeFuelH802Fragment> autoQueryTypeFuelH802FragmentMembersInjector;

  private MembersInjector<AutoQueryTypeFuelH803NGFragment10> autoQueryTypeFuelH803NGFragment10MembersInjector;

  /**
   * The three JH476 fragment types have separate injectors even though each is built from the same
   * presenter provider.
   */
  private MembersInjector<AutoQueryTypeFuelJH476Fragment10> autoQueryTypeFuelJH476Fragment10MembersInjector;

  private MembersInjector<AutoQueryTypeFuelJH476Fragment12> autoQueryTypeFuelJH476Fragment12MembersInjector;

  private MembersInjector<AutoQueryTypeFuelJH476Fragment6> autoQueryTypeFuelJH476Fragment6MembersInjector;

  private MembersInjector<AutoQueryTypeFuelJH625Fragment10> autoQueryTypeFuelJH625Fragment10MembersInjector;

  private MembersInjector<AutoQueryTypeFuelN310MACFragment> autoQueryTypeFuelN310MACFragmentMembersInjector;

  private MembersInjector<AutoQueryTypeFuelN331Fragment> autoQueryTypeFuelN331FragmentMembersInjector;

  private MembersInjector<AutoQueryTypeFuelN352pkClassicFragment> autoQueryTypeFuelN352pkClassicFragmentMembersInjector;

  private MembersInjector<AutoQueryTypeFuelN352pkFragment> autoQueryTypeFuelN352pkFragmentMembersInjector;

  private MembersInjector<AutoQueryTypeFuelN356VIPK2Fragment> autoQueryTypeFuelN356VIPK2FragmentMembersInjector;

  private MembersInjector<AutoQueryTypeFuelN356VISUV2Fragment> autoQueryTypeFuelN356VISUV2FragmentMembersInjector;

  private MembersInjector<AutoQueryTypeFuelN356_2Fragment> autoQueryTypeFuelN356_2FragmentMembersInjector;

  private MembersInjector<AutoQueryTypeFuelN356_VALUE_2Fragment> autoQueryTypeFuelN356_VALUE_2FragmentMembersInjector;

  private MembersInjector<AutoQueryTypeFuelN800HPFragment> autoQueryTypeFuelN800HPFragmentMembersInjector;

  private MembersInjector<AutoQueryTypeFuelS350Fragment> autoQueryTypeFuelS350FragmentMembersInjector;

  /**
   * The last two types carry neither the Bev nor the Fuel prefix but are wired the same way.
   */
  private MembersInjector<AutoQueryTypeN801EVHPFragment> autoQueryTypeN801EVHPFragmentMembersInjector;

  private MembersInjector<AutoQueryTypeV348MCA2Fragment> autoQueryTypeV348MCA2FragmentMembersInjector;

  private DaggerAutoQueryComponent(Builder builder) {
    // Assertions may be off at run time; the real check is in build(), which is the only caller of
    // this private constructor.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh builder with no parts set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory copies builder.appComponent into its own field when it is created, so
    // changing the builder after build() does not reach this component.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the application component throws NullPointerException here, at the first
            // get(), not when the component is built.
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

    // Same pass-through pattern for the permissions helper, which only the presenter consumes.
    this.rxPermissionsProvider =
        new Factory<RxPermissions>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(
                appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // create receives the provider objects as they are at this point, not the fields, so the two
    // manager providers must already be assigned; moving this statement earlier would hand it
    // nulls.
    this.provideAutoQueryModelProvider =
        DoubleCheck.provider(
            AutoQueryModule_ProvideAutoQueryModelFactory.create(
                builder.autoQueryModule, serviceManagerProvider, cacheManagerProvider));

    // The view depends only on the module, so its position among the providers matters only in
    // that it must come before the presenter.
    this.provideAutoQueryViewProvider =
        DoubleCheck.provider(AutoQueryModule_ProvideAutoQueryViewFactory.create(builder.autoQueryModule));

    // It also receives provider objects by value, so it must follow the model, view, error-handler
    // and permissions assignments. The noOp injector means the presenter gets no member injection
    // after construction.
    this.autoQueryPresenterProvider =
        DoubleCheck.provider(
            AutoQueryPresenter_Factory.create(
                MembersInjectors.<AutoQueryPresenter>noOp(),
                provideAutoQueryModelProvider,
                provideAutoQueryViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider));

    // From here on, each fragment injector captures autoQueryPresenterProvider as it is now, so
    // all of these assignments must stay after the presenter's.
    this.autoQueryTypeBev520FragmentMembersInjector =
        AutoQueryTypeBev520Fragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeBevJX493FragmentMembersInjector =
        AutoQueryTypeBevJX493Fragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeBevL500EVICAFragmentMembersInjector =
        AutoQueryTypeBevL500EVICAFragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeBevN526_2FragmentMembersInjector =
        AutoQueryTypeBevN526_2Fragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeBevN600FragmentMembersInjector =
        AutoQueryTypeBevN600Fragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeBevN620YNFragmentMembersInjector =
        AutoQueryTypeBevN620YNFragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeBevN800FragmentMembersInjector =
        AutoQueryTypeBevN800Fragment_MembersInjector.create(autoQueryPresenterProvider);

    // The HP3_2 and HP3_2YN types get independent injectors; nothing here links the two.
    this.autoQueryTypeBevN800HP3_2FragmentMembersInjector =
        AutoQueryTypeBevN800HP3_2Fragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeBevN800HP3_2YNFragmentMembersInjector =
        AutoQueryTypeBevN800HP3_2YNFragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeBevN800HPFragmentMembersInjector =
        AutoQueryTypeBevN800HPFragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeBevN806_2FragmentMembersInjector =
        AutoQueryTypeBevN806_2Fragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuel330PHEVFragmentMembersInjector =
        AutoQueryTypeFuel330PHEVFragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuel356KSFragmentMembersInjector =
        AutoQueryTypeFuel356KSFragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelH501NFragmentMembersInjector =
        AutoQueryTypeFuelH501NFragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelH802FragmentMembersInjector =
        AutoQueryTypeFuelH802Fragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelH803NGFragment10MembersInjector =
        AutoQueryTypeFuelH803NGFragment10_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelJH476Fragment10MembersInjector =
        AutoQueryTypeFuelJH476Fragment10_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelJH476Fragment12MembersInjector =
        AutoQueryTypeFuelJH476Fragment12_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelJH476Fragment6MembersInjector =
        AutoQueryTypeFuelJH476Fragment6_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelJH625Fragment10MembersInjector =
        AutoQueryTypeFuelJH625Fragment10_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelN310MACFragmentMembersInjector =
        AutoQueryTypeFuelN310MACFragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelN331FragmentMembersInjector =
        AutoQueryTypeFuelN331Fragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelN352pkClassicFragmentMembersInjector =
        AutoQueryTypeFuelN352pkClassicFragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelN352pkFragmentMembersInjector =
        AutoQueryTypeFuelN352pkFragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelN356VIPK2FragmentMembersInjector =
        AutoQueryTypeFuelN356VIPK2Fragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelN356VISUV2FragmentMembersInjector =
        AutoQueryTypeFuelN356VISUV2Fragment_MembersInjector.create(autoQueryPresenterProvider);

    // Each N356 variant has its own injector over the same presenter provider, so fragments of
    // different variants still share one presenter per component instance.
    this.autoQueryTypeFuelN356_2FragmentMembersInjector =
        AutoQueryTypeFuelN356_2Fragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelN356_VALUE_2FragmentMembersInjector =
        AutoQueryTypeFuelN356_VALUE_2Fragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelN800HPFragmentMembersInjector =
        AutoQueryTypeFuelN800HPFragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeFuelS350FragmentMembersInjector =
        AutoQueryTypeFuelS350Fragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeN801EVHPFragmentMembersInjector =
        AutoQueryTypeN801EVHPFragment_MembersInjector.create(autoQueryPresenterProvider);

    this.autoQueryTypeV348MCA2FragmentMembersInjector =
        AutoQueryTypeV348MCA2Fragment_MembersInjector.create(autoQueryPresenterProvider);
  }

  /**
   * Overloads are chosen from the argument's compile-time type, so the caller must hold the
   * concrete fragment class to reach this one.
   */
  @Override
  public void inject(AutoQueryTypeBev520Fragment fragment) {
    // Any fragment injected through this same component instance receives the same cached
    // presenter.
    autoQueryTypeBev520FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeBevJX493Fragment fragment) {
    autoQueryTypeBevJX493FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeBevL500EVICAFragment fragment) {
    autoQueryTypeBevL500EVICAFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeBevN526_2Fragment fragment) {
    autoQueryTypeBevN526_2FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeBevN600Fragment fragment) {
    autoQueryTypeBevN600FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeBevN620YNFragment fragment) {
    autoQueryTypeBevN620YNFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeBevN800Fragment fragment) {
    autoQueryTypeBevN800FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeBevN800HP3_2Fragment fragment) {
    autoQueryTypeBevN800HP3_2FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeBevN800HP3_2YNFragment fragment) {
    autoQueryTypeBevN800HP3_2YNFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeBevN800HPFragment fragment) {
    autoQueryTypeBevN800HPFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeBevN806_2Fragment fragment) {
    autoQueryTypeBevN806_2FragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The fuel overloads mirror the Bev ones, with one injector each and the same shared presenter.
   */
  @Override
  public void inject(AutoQueryTypeFuel330PHEVFragment fragment) {
    autoQueryTypeFuel330PHEVFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuel356KSFragment fragment) {
    autoQueryTypeFuel356KSFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelH501NFragment fragment) {
    autoQueryTypeFuelH501NFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelH802Fragment fragment) {
    autoQueryTypeFuelH802FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelH803NGFragment10 fragment) {
    autoQueryTypeFuelH803NGFragment10MembersInjector.injectMembers(fragment);
  }

  /**
   * The JH476 variants 10, 12 and 6 each have their own overload, and passing one variant where
   * another's type is expected does not compile.
   */
  @Override
  public void inject(AutoQueryTypeFuelJH476Fragment10 fragment) {
    autoQueryTypeFuelJH476Fragment10MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelJH476Fragment12 fragment) {
    autoQueryTypeFuelJH476Fragment12MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelJH476Fragment6 fragment) {
    autoQueryTypeFuelJH476Fragment6MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelJH625Fragment10 fragment) {
    autoQueryTypeFuelJH625Fragment10MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelN310MACFragment fragment) {
    autoQueryTypeFuelN310MACFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelN331Fragment fragment) {
    autoQueryTypeFuelN331FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelN352pkClassicFragment fragment) {
    autoQueryTypeFuelN352pkClassicFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelN352pkFragment fragment) {
    autoQueryTypeFuelN352pkFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelN356VIPK2Fragment fragment) {
    autoQueryTypeFuelN356VIPK2FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelN356VISUV2Fragment fragment) {
    autoQueryTypeFuelN356VISUV2FragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * As with every overload here, the injector field was assigned in the constructor's initialize
   * call, so it is set before any inject can run.
   */
  @Override
  public void inject(AutoQueryTypeFuelN356_2Fragment fragment) {
    autoQueryTypeFuelN356_2FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelN356_VALUE_2Fragment fragment) {
    autoQueryTypeFuelN356_VALUE_2FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelN800HPFragment fragment) {
    autoQueryTypeFuelN800HPFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeFuelS350Fragment fragment) {
    autoQueryTypeFuelS350FragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * A new fragment type needs its own field, an initialize assignment after the presenter and an
   * overload here, plus its declaration in AutoQueryComponent, since each method here is an
   * override.
   */
  @Override
  public void inject(AutoQueryTypeN801EVHPFragment fragment) {
    autoQueryTypeN801EVHPFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoQueryTypeV348MCA2Fragment fragment) {
    autoQueryTypeV348MCA2FragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required parts; the setters can be called in any order or repeated, and the
   * last value wins.
   */
  public static final class Builder {
    private AutoQueryModule autoQueryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming whichever part is missing, checking the query
     * module first.
     */
    public AutoQueryComponent build() {
      if (autoQueryModule == null) {
        throw new IllegalStateException(AutoQueryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself goes to the constructor, which reads its fields once during initialize.
      return new DaggerAutoQueryComponent(this);
    }

    public Builder autoQueryModule(AutoQueryModule autoQueryModule) {
      // Rejects null at once, so the null check in build() only catches a setter that was never
      // called.
      this.autoQueryModule = Preconditions.checkNotNull(autoQueryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same null rule applies; the application component given here supplies the four
      // pass-through providers.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
