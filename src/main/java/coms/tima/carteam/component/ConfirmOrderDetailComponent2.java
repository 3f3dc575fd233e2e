/*
 * Supplies ConfirmOrderDetailActivity with a WorkOrderDetailPresenter. The Builder must receive a
 * WorkOrderDetailModule and an AppComponent2 before build succeeds. Then initialize chains
 * providers in order: AppComponent2 accessors feed a memoized repository, the module feeds a
 * memoized config, and those two plus an ErrorHelper feed one memoized presenter provider. The
 * activity's members injector reads that provider on each inject call.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.WorkOrderDetailContract;
import coms.tima.carteam.di.WorkOrderDetailConfigFactory;
import coms.tima.carteam.di.WorkOrderDetailModule;
import coms.tima.carteam.di.WorkOrderDetailRepositoryFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.WorkOrderDetailPresenter;
import coms.tima.carteam.presenter.WorkOrderDetailPresenterFactory;
import coms.tima.carteam.view.activity.ConfirmOrderDetailActivity;
import coms.tima.carteam.view.activity.ConfirmOrderDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderDetailComponent2 implements ConfirmOrderDetailComponent {
  /**
   * Built once per component by DoubleCheck from the module and the ApiClientHolder and
   * SessionHolder providers.
   */
  private Provider<WorkOrderDetailContract.Model> dataSourceProvider;

  private Provider<WorkOrderDetailContract.View2> dataSourceFactoryProvider;

  /**
   * Each get asks AppComponent2.getApiConfig again and throws NullPointerException if it returns
   * null.
   */
  private Provider<ErrorHelper> serviceProvider;

  /**
   * Memoized, so activities injected by the same component share one presenter; a fresh presenter
   * needs a freshly built component.
   */
  private Provider<WorkOrderDetailPresenter> presenterProvider;

  private MembersInjector<ConfirmOrderDetailActivity> confirmOrderDetailInjector;

  private Provider<ApiClientHolder> apiServiceProvider;

  private Provider<SessionHolder> appApiProvider;

  private ConfirmOrderDetailComponent2(Builder builder) {
    // Checked only when JVM assertions are on; Builder.build is the only caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory captures builder.appComponent when it is created, fixing it for this component
    // even if the builder is reused with another AppComponent2.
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
    // Must follow the two AppComponent2 providers, because their current field values are passed
    // here; in an earlier position they would still be null.
    this.dataSourceProvider =
        DoubleCheck.provider(
            WorkOrderDetailRepositoryFactory.create(builder.module, apiServiceProvider, appApiProvider));
    this.dataSourceFactoryProvider =
        DoubleCheck.provider(WorkOrderDetailConfigFactory.create(builder.module));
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
    // The noOp members injector leaves the presenter's fields untouched after creation; its inputs
    // come only from the three providers.
    this.presenterProvider =
        DoubleCheck.provider(
            WorkOrderDetailPresenterFactory.create(
                MembersInjectors.<WorkOrderDetailPresenter>noOp(),
                dataSourceProvider,
                dataSourceFactoryProvider,
                serviceProvider));
    this.confirmOrderDetailInjector =
        ConfirmOrderDetailActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Delegates to the injector; the first call triggers creation of the presenter, repository and
   * config.
   */
  @Override
  public void inject(ConfirmOrderDetailActivity activity) {
    confirmOrderDetailInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WorkOrderDetailModule module;

    private AppComponent2 appComponent;

    private Builder() {}

    /**
     * Checks the module before appComponent, and each call builds a separate component whose
     * memoized objects are not shared with earlier ones.
     */
    public ConfirmOrderDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(WorkOrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new ConfirmOrderDetailComponent2(this);
    }

    /**
     * Passing null fails here with NullPointerException rather than later in build.
     */
    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(WorkOrderDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
