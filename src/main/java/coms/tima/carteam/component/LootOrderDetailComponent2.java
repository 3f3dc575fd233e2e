/*
 * Supplies LootOrderDetailActivity with an OrderOperationPresenter built from an AssignModule and
 * an AppComponent2. The Builder refuses null and insists on both values before build. Then
 * initialize creates three pass-through providers over AppComponent2, then the repository, using
 * AssignServiceFactory, and a config from AssignConfigFactory, both memoized. Both feed one
 * memoized presenter provider, which the activity's members injector reads on each inject call.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.AssignContract;
import coms.tima.carteam.di.AssignConfigFactory;
import coms.tima.carteam.di.AssignModule;
import coms.tima.carteam.di.AssignServiceFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.OrderOperationPresenter;
import coms.tima.carteam.presenter.OrderOperationPresenterFactory;
import coms.tima.carteam.view.activity.LootOrderDetailActivity;
import coms.tima.carteam.view.activity.LootOrderDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LootOrderDetailComponent2 implements LootOrderDetailComponent {
  /**
   * The AssignContract.Model comes from AssignServiceFactory, built once per component on the
   * first get.
   */
  private Provider<AssignContract.Model> dataSourceProvider;

  private Provider<AssignContract.View2> dataSourceFactoryProvider;

  /**
   * Each get calls appComponent.getApiConfig() again and throws NullPointerException if it returns
   * null.
   */
  private Provider<ErrorHelper> serviceProvider;

  /**
   * Memoized, so every activity injected by this component receives one shared presenter.
   */
  private Provider<OrderOperationPresenter> presenterProvider;

  private MembersInjector<LootOrderDetailActivity> lootOrderDetailInjector;

  private Provider<ApiClientHolder> apiServiceProvider;

  private Provider<SessionHolder> appApiProvider;

  private LootOrderDetailComponent2(Builder builder) {
    // Evaluated only when JVM assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory copies builder.appComponent into a final field, so reusing the builder later
    // does not change this component's source.
    this.apiServiceProvider =
        new Factory<ApiClientHolder>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public ApiClientHolder get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.appApiProvider =
        new Factory<SessionHolder>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public SessionHolder get() {
            return Preconditions.checkNotNull(
                appComponent.getApiClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Needs apiServiceProvider and appApiProvider already assigned, since their field values are
    // passed in; in an earlier position they would be null.
    this.dataSourceProvider =
        DoubleCheck.provider(
            AssignServiceFactory.create(builder.module, apiServiceProvider, appApiProvider));
    this.dataSourceFactoryProvider =
        DoubleCheck.provider(AssignConfigFactory.create(builder.module));
    this.serviceProvider =
        new Factory<ErrorHelper>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public ErrorHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getApiConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The noOp injector means no field injection on the presenter; the presenter is created once
    // from the repository, config and ErrorHelper providers.
    this.presenterProvider =
        DoubleCheck.provider(
            OrderOperationPresenterFactory.create(
                MembersInjectors.<OrderOperationPresenter>noOp(),
                dataSourceProvider,
                dataSourceFactoryProvider,
                serviceProvider));
    this.lootOrderDetailInjector = LootOrderDetailActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Forwards to the injector; the first call triggers creation of the presenter and what it
   * depends on.
   */
  @Override
  public void inject(LootOrderDetailActivity activity) {
    lootOrderDetailInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AssignModule module;

    private AppComponent2 appComponent;

    private Builder() {}

    /**
     * Checks the module before appComponent, so with neither set the message names AssignModule;
     * each call builds a separate component.
     */
    public LootOrderDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(AssignModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new LootOrderDetailComponent2(this);
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Passing null fails immediately with NullPointerException.
     */
    public Builder setModule(AssignModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
