/*
 * Supplies EntranceActivity with a DriverLoginPresenter built from a DriverLoginModule and an
 * AppComponent2. The Builder validates both inputs before build. Then initialize creates three
 * pass-through providers over AppComponent2, a memoized repository and config from the module, and
 * a presenter provider. Unlike the repository and config, the presenter is not memoized, so each
 * presenter made by this component shares the same repository and config.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.DriverLoginContract;
import coms.tima.carteam.di.DriverLoginModule;
import coms.tima.carteam.di.DriverLoginRepositoryFactory;
import coms.tima.carteam.di.ModelProvidesFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.DriverLoginPresenter;
import coms.tima.carteam.presenter.DriverLoginPresenterFactory;
import coms.tima.carteam.view.activity.EntranceActivity;
import coms.tima.carteam.view.activity.EntranceActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntranceComponent2 implements EntranceComponent {
  /**
   * Memoized by DoubleCheck, so every presenter this component creates gets this one repository.
   */
  private Provider<DriverLoginContract.Model> dataSourceProvider;

  private Provider<DriverLoginContract.View2> dataSourceFactoryProvider;

  /**
   * Each get calls appComponent.getApiConfig() and throws NullPointerException if it returns null.
   */
  private Provider<ErrorHelper> serviceProvider;

  private Provider<DriverLoginPresenter> viewModelProvider;

  private MembersInjector<EntranceActivity> entranceInjector;

  private Provider<ApiClientHolder> apiServiceProvider;

  private Provider<SessionHolder> appApiProvider;

  private EntranceComponent2(Builder builder) {
    // Runs only when JVM assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory copies builder.appComponent when created, so later builder changes do not reach
    // this component.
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
    // Must follow the two AppComponent2 providers, whose field values are passed here; placed
    // earlier it would receive null.
    this.dataSourceProvider =
        DoubleCheck.provider(
            DriverLoginRepositoryFactory.create(builder.module, apiServiceProvider, appApiProvider));
    // ModelProvidesFactory gives the View2 from DriverLoginModule, memoized for the component's
    // life.
    this.dataSourceFactoryProvider =
        DoubleCheck.provider(ModelProvidesFactory.create(builder.module));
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
    // Unscoped: a new presenter is created for each injection.
    this.viewModelProvider =
        DriverLoginPresenterFactory.create(
            MembersInjectors.<DriverLoginPresenter>noOp(),
            dataSourceProvider,
            dataSourceFactoryProvider,
            serviceProvider);
    // With the unscoped provider above, each inject call on an EntranceActivity builds a separate
    // DriverLoginPresenter.
    this.entranceInjector = EntranceActivity_MembersInjector.create(viewModelProvider);
  }

  @Override
  public void inject(EntranceActivity activity) {
    entranceInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DriverLoginModule module;

    private AppComponent2 appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent; each call builds a new component with its own
     * memoized repository and config.
     */
    public EntranceComponent build() {
      if (module == null) {
        throw new IllegalStateException(DriverLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new EntranceComponent2(this);
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException.
     */
    public Builder setModule(DriverLoginModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
