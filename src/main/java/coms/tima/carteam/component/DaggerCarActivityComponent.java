/*
 * Supplies the vehicle information screens (car info, location, history, driver info, condition
 * and failure alarm) with a CarPresenter, using services from a parent AppComponent2. Three
 * adapters forward the parent's API holder, session holder and ErrorHelper. VehicleInfoModule
 * supplies the model, built from the first two, and the View2. The presenter factory joins model,
 * View2 and ErrorHelper, and eight members injectors, one per activity type, all share that
 * presenter provider. Builder.build() must succeed before any inject() call.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.VehicleInfoContract;
import coms.tima.carteam.di.VehicleInfoRepositoryFactory;
import coms.tima.carteam.di.VehicleInfoModule;
import coms.tima.carteam.di.VehicleInfoConfigFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.CarPresenter;
import coms.tima.carteam.presenter.CarPresenterFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.view.activitybind.CommonCarHisCountInfoActivity;
import coms.tima.carteam.view.activitybind.CommonCarHisCountInfoActivityInjector;
import coms.tima.carteam.view.activitybind.CommonCarHistroyInfoActivity;
import coms.tima.carteam.view.activitybind.CommonCarHistroyInfoActivityInjector;
import coms.tima.carteam.view.activitybind.CommonCarInfoActivity;
import coms.tima.carteam.view.activitybind.CommonCarInfoActivityInjector;
import coms.tima.carteam.view.activitybind.CommonCarLocationActivity;
import coms.tima.carteam.view.activitybind.CommonCarLocationActivityInjector;
import coms.tima.carteam.view.activitybind.CommonDriverInfoActivity;
import coms.tima.carteam.view.activitybind.CommonDriverInfoActivityInjector;
import coms.tima.carteam.view.activitybind.CommonEnterLocationActivity;
import coms.tima.carteam.view.activitybind.CommonEnterLocationActivityInjector;
import coms.tima.carteam.view.activitybind.FailureAlarmActivity;
import coms.tima.carteam.view.activitybind.FailureAlarmActivityInjector;
import coms.tima.carteam.view.activitybind.VehicleConditionActivity;
import coms.tima.carteam.view.activitybind.VehicleConditionActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Eight inject() overloads exist, and each one is paired with its own members injector field.
 */
public final class DaggerCarActivityComponent implements CommonActivityComponent {
  private Provider<ApiClientHolder> carApiProvider;

  private Provider<SessionHolder> accountApiProvider;

  private Provider<VehicleInfoContract.Model> carModelProvider;

  private Provider<VehicleInfoContract.View2> carViewProvider;

  private Provider<ErrorHelper> errorHelperProvider;

  private Provider<CarPresenter> carPresenterProvider;

  private MembersInjector<CommonDriverInfoActivity> driverInfoInjector;

  private MembersInjector<CommonCarInfoActivity> carInfoInjector;

  private MembersInjector<CommonCarLocationActivity> carLocationInjector;

  private MembersInjector<CommonEnterLocationActivity> enterLocationInjector;

  private MembersInjector<CommonCarHistroyInfoActivity> carHistoryInfoInjector;

  private MembersInjector<CommonCarHisCountInfoActivity> carHisCountInfoInjector;

  private MembersInjector<VehicleConditionActivity> vehicleConditionInjector;

  private MembersInjector<FailureAlarmActivity> failureAlarmInjector;

  private DaggerCarActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; the component is made by Builder.build() once the module and parent
   * are set.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter keeps the parent component taken from the builder and calls it on every get(),
    // with no caching here; with DaggerAppComponent2 as the parent, those calls return that
    // component's memoized instances. A null result becomes a NullPointerException carrying the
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

    // DoubleCheck makes the model one instance per component, built on first use from the API
    // holder and session holder.
    this.carModelProvider =
        DoubleCheck.provider(
            VehicleInfoRepositoryFactory.create(builder.carModule, carApiProvider, accountApiProvider));

    // The View2 comes from VehicleInfoModule alone and is memoized in the same way as the model.
    this.carViewProvider = DoubleCheck.provider(VehicleInfoConfigFactory.create(builder.carModule));

    // The parent's ErrorHelper is looked up again on each get(), like the other two adapters.
    this.errorHelperProvider =
        new Factory<ErrorHelper>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public ErrorHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter provider is not wrapped in DoubleCheck, so this component keeps no presenter
    // of its own; every get() asks CarPresenterFactory, while the model and View2 it receives stay
    // shared across all eight screens.
    this.carPresenterProvider =
        CarPresenterFactory.create(
            MembersInjectors.<CarPresenter>noOp(),
            carModelProvider,
            carViewProvider,
            errorHelperProvider);

    // All eight injectors below are built from the same presenter provider; an activity type gets
    // its presenter through the injector created for it here.
    this.driverInfoInjector = CommonDriverInfoActivityInjector.create(carPresenterProvider);

    this.carInfoInjector = CommonCarInfoActivityInjector.create(carPresenterProvider);

    this.carLocationInjector = CommonCarLocationActivityInjector.create(carPresenterProvider);

    this.enterLocationInjector = CommonEnterLocationActivityInjector.create(carPresenterProvider);

    // The injector and the activity keep the spelling CommonCarHistroyInfoActivity.
    this.carHistoryInfoInjector = CommonCarHistroyInfoActivityInjector.create(carPresenterProvider);

    this.carHisCountInfoInjector = CommonCarHisCountInfoActivityInjector.create(carPresenterProvider);

    this.vehicleConditionInjector = VehicleConditionActivityInjector.create(carPresenterProvider);

    this.failureAlarmInjector = FailureAlarmActivityInjector.create(carPresenterProvider);
  }

  @Override
  public void inject(CommonCarHisCountInfoActivity activity) {
    carHisCountInfoInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommonCarHistroyInfoActivity activity) {
    carHistoryInfoInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommonCarInfoActivity activity) {
    carInfoInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommonCarLocationActivity activity) {
    carLocationInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommonDriverInfoActivity activity) {
    driverInfoInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommonEnterLocationActivity activity) {
    enterLocationInjector.injectMembers(activity);
  }

  @Override
  public void inject(FailureAlarmActivity activity) {
    failureAlarmInjector.injectMembers(activity);
  }

  @Override
  public void inject(VehicleConditionActivity activity) {
    vehicleConditionInjector.injectMembers(activity);
  }

  /**
   * Holds the parent and the module until build() checks them.
   */
  public static final class Builder {
    private AppComponent2 appComponent;

    private VehicleInfoModule carModule;

    private Builder() {}

    /**
     * Checks run in this order, so when both values are missing the message names VehicleInfoModule.
     * The parent has no default and must be supplied.
     */
    public CommonActivityComponent build() {
      if (carModule == null) {
        throw new IllegalStateException(
            VehicleInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarActivityComponent(this);
    }

    /**
     * Both setters reject null at once through Preconditions.checkNotNull, and a repeated call
     * keeps the last value.
     */
    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setCarModule(VehicleInfoModule carModule) {
      this.carModule = Preconditions.checkNotNull(carModule);
      return this;
    }
  }
}
