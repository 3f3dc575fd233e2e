/*
 * Supplies the entity detail screens with a DriverBindPresenter, using services from a parent
 * AppComponent2. Three adapters forward the parent's API holder, session holder and ErrorHelper;
 * CarDriverBindModule turns the first two into the model and also supplies the View2. Unlike the
 * neighbouring components, the presenter here is memoized, so every activity injected by one
 * component instance receives the same presenter. Builder.build() must succeed before inject() is
 * called.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.CarDriverBindContract;
import coms.tima.carteam.di.CarDriverBindRepositoryFactory;
import coms.tima.carteam.di.CarDriverBindModule;
import coms.tima.carteam.di.CarDriverBindConfigFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.DriverBindPresenter;
import coms.tima.carteam.presenter.DriverBindPresenterFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.view.activitybind.CarCountEntityDetilActivity;
import coms.tima.carteam.view.activitybind.CarCountEntityDetilActivityInjector;
import coms.tima.carteam.view.activitybind.CommonEntityDetilActivity;
import coms.tima.carteam.view.activitybind.CommonEntityDetilActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEntityActivityComponent implements CommonEntityDetailComponent {
  private Provider<ApiClientHolder> carApiProvider;

  private Provider<SessionHolder> accountApiProvider;

  private Provider<CarDriverBindContract.Model> entityModelProvider;

  private Provider<CarDriverBindContract.View2> entityViewProvider;

  private Provider<ErrorHelper> errorHelperProvider;

  private Provider<DriverBindPresenter> driverBindPresenterProvider;

  private MembersInjector<CommonEntityDetilActivity> commonEntityDetailInjector;

  private MembersInjector<CarCountEntityDetilActivity> carCountEntityDetailInjector;

  private DaggerEntityActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapter asks the parent again on every get() and caches nothing; a null return becomes a
    // NullPointerException with the message below.
    this.carApiProvider =
        new Factory<ApiClientHolder>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public ApiClientHolder get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountApiProvider =
        new Factory<SessionHolder>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public SessionHolder get() {
            return Preconditions.checkNotNull(
                appComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The model is built on first use from the API holder and session holder and then reused for
    // the life of this component.
    this.entityModelProvider =
        DoubleCheck.provider(
            CarDriverBindRepositoryFactory.create(builder.entityModule, carApiProvider, accountApiProvider));

    this.entityViewProvider = DoubleCheck.provider(CarDriverBindConfigFactory.create(builder.entityModule));

    this.errorHelperProvider =
        new Factory<ErrorHelper>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public ErrorHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck here means one presenter per component instance: the first injection creates it,
    // and each later injection through this component gets the same object, with the same model
    // and View2.
    this.driverBindPresenterProvider =
        DoubleCheck.provider(
            DriverBindPresenterFactory.create(
                MembersInjectors.<DriverBindPresenter>noOp(),
                entityModelProvider,
                entityViewProvider,
                errorHelperProvider));

    // Both injectors read the same memoized presenter provider.
    this.commonEntityDetailInjector = CommonEntityDetilActivityInjector.create(driverBindPresenterProvider);

    this.carCountEntityDetailInjector = CarCountEntityDetilActivityInjector.create(driverBindPresenterProvider);
  }

  @Override
  public void inject(CommonEntityDetilActivity activity) {
    commonEntityDetailInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent2 appComponent;

    private CarDriverBindModule entityModule;

    private Builder() {}

    /**
     * Both the module and the parent are required and have no default. If both are missing, the
     * error names CarDriverBindModule, because it is checked first.
     */
    public CommonEntityDetailComponent build() {
      if (entityModule == null) {
        throw new IllegalStateException(
            CarDriverBindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new DaggerEntityActivityComponent(this);
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null is rejected immediately through Preconditions.checkNotNull; calling the setter again
     * replaces the module.
     */
    public Builder setEntityModule(CarDriverBindModule entityModule) {
      this.entityModule = Preconditions.checkNotNull(entityModule);
      return this;
    }
  }
}
