/*
 * Supplies the three vehicle-binding screens with a VehiclePresenter, drawing shared services from
 * a parent AppComponent2. Three adapters forward to the parent's getApiService(), getApiClient()
 * and getApiConfig(). The first two feed the binding model from BindVehicleModule, and the
 * presenter combines that model, the module's View2 and the parent's ErrorHelper. Builder.build()
 * must succeed before any inject() call, and each inject() hands the activity to the injector
 * built for its type.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.BindVehicleContract;
import coms.tima.carteam.di.BindVehicleServiceFactory;
import coms.tima.carteam.di.BindVehicleModule;
import coms.tima.carteam.di.BindVehicleConfigFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.TaskPresenterFactory;
import coms.tima.carteam.presenter.VehiclePresenter;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.view.activitybind.BindInputUnitActivity;
import coms.tima.carteam.view.activitybind.BindInputUnitActivityInjector;
import coms.tima.carteam.view.activitybind.BindInputVinActivity;
import coms.tima.carteam.view.activitybind.BindInputVinActivityInjector;
import coms.tima.carteam.view.activitybind.BindReturnActivity;
import coms.tima.carteam.view.activitybind.BindReturnActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindActivityComponent implements BindActivityComponent {
  private Provider<ApiClientHolder> carApiProvider;

  private Provider<SessionHolder> accountApiProvider;

  private Provider<BindVehicleContract.Model> bindRepositoryProvider;

  private Provider<BindVehicleContract.View2> bindLocalProvider;

  private Provider<ErrorHelper> bindViewProvider;

  private Provider<VehiclePresenter> bindUseCaseProvider;

  private MembersInjector<BindInputUnitActivity> bindInputUnitInjector;

  private MembersInjector<BindInputVinActivity> bindInputVinInjector;

  private MembersInjector<BindReturnActivity> bindReturnInjector;

  private DaggerBindActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * This static build() only returns an empty Builder; the component itself comes from
   * Builder.build() after both setters have run.
   */
  public static Builder build() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapter holds the parent taken from the builder and asks it again on every get(), with
    // no caching of its own. A null from the parent becomes a NullPointerException carrying the
    // message below.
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

    // The model is memoized for each component instance, so every activity injected by one
    // component gets the same model.
    this.bindRepositoryProvider =
        DoubleCheck.provider(
            BindVehicleServiceFactory.create(
                builder.bindModule, carApiProvider, accountApiProvider));

    this.bindLocalProvider = DoubleCheck.provider(BindVehicleConfigFactory.create(builder.bindModule));

    // Despite its name, this provider yields the parent's ErrorHelper and has no link to the View2
    // provider above.
    this.bindViewProvider =
        new Factory<ErrorHelper>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public ErrorHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter provider has no DoubleCheck, so this component keeps no presenter of its own;
    // each get() goes back to TaskPresenterFactory, while the model and View2 beneath it stay
    // shared.
    this.bindUseCaseProvider =
        TaskPresenterFactory.create(
            MembersInjectors.<VehiclePresenter>noOp(),
            bindRepositoryProvider,
            bindLocalProvider,
            bindViewProvider);

    // All three injectors are created from the same presenter provider.
    this.bindInputUnitInjector = BindInputUnitActivityInjector.create(bindUseCaseProvider);

    this.bindInputVinInjector = BindInputVinActivityInjector.create(bindUseCaseProvider);

    this.bindReturnInjector = BindReturnActivityInjector.create(bindUseCaseProvider);
  }

  @Override
  public void inject(BindInputUnitActivity activity) {
    bindInputUnitInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindInputVinActivity activity) {
    bindInputVinInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindReturnActivity activity) {
    bindReturnInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent2 appComponent;

    private BindVehicleModule bindModule;

    private Builder() {}

    /**
     * Both the module and the parent component must be set; neither has a default. If both are
     * missing, the error names BindVehicleModule, because it is checked first.
     */
    public BindActivityComponent build() {
      if (bindModule == null) {
        throw new IllegalStateException(
            BindVehicleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindActivityComponent(this);
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setBindModule(BindVehicleModule bindModule) {
      this.bindModule = Preconditions.checkNotNull(bindModule);
      return this;
    }
  }
}
