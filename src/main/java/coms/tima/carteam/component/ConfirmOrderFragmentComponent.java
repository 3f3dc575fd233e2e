/*
 * Connects ConfirmOrderFragment to a WorkOrderPresenter2 built from an UploadModule and an
 * AppComponent2. The Builder rejects null inputs and refuses to build until both are set; build
 * returns the ConfirmOrderComponent interface. Then initialize creates three pass-through
 * providers over AppComponent2, a memoized repository and config from the UploadModule, and one
 * memoized presenter that the fragment's injector reads.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.WorkOrderInfosContract;
import coms.tima.carteam.di.UploadConfigFactory;
import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.di.UploadRepositoryFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.WorkOrderPresenter2;
import coms.tima.carteam.presenter.WorkOrderPresenterFactory2;
import coms.tima.carteam.view.fragment.ConfirmOrderFragment;
import coms.tima.carteam.view.fragment.ConfirmOrderFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderFragmentComponent implements ConfirmOrderComponent {
  /**
   * Repository from UploadRepositoryFactory, created on the first get and reused for this
   * component's life.
   */
  private Provider<WorkOrderInfosContract.Model> dataSourceProvider;

  private Provider<WorkOrderInfosContract.View2> dataSourceFactoryProvider;

  /**
   * Not cached: each get calls appComponent.getApiConfig() and rejects a null result.
   */
  private Provider<ErrorHelper> serviceProvider;

  /**
   * Memoized, so every fragment instance injected by this component receives the same presenter.
   */
  private Provider<WorkOrderPresenter2> presenterProvider;

  private MembersInjector<ConfirmOrderFragment> confirmOrderFragmentInjector;

  private Provider<ApiClientHolder> apiServiceProvider;

  private Provider<SessionHolder> appApiProvider;

  private ConfirmOrderFragmentComponent(Builder builder) {
    // Active only when JVM assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous factory copies builder.appComponent at creation time, so reusing the builder
    // with another AppComponent2 does not affect this component.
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
    // Placed after apiServiceProvider and appApiProvider because their field values are passed in
    // here; earlier they would be null.
    this.dataSourceProvider =
        DoubleCheck.provider(
            UploadRepositoryFactory.create(builder.uploadModule, apiServiceProvider, appApiProvider));
    this.dataSourceFactoryProvider =
        DoubleCheck.provider(UploadConfigFactory.create(builder.uploadModule));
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
    // The noOp injector means nothing is field-injected into the presenter; it is made once from
    // the repository, config and ErrorHelper providers.
    this.presenterProvider =
        DoubleCheck.provider(
            WorkOrderPresenterFactory2.create(
                MembersInjectors.<WorkOrderPresenter2>noOp(),
                dataSourceProvider,
                dataSourceFactoryProvider,
                serviceProvider));
    this.confirmOrderFragmentInjector = ConfirmOrderFragmentInjector.create(presenterProvider);
  }

  /**
   * A second fragment injected by this same component gets the presenter created for the first
   * one.
   */
  @Override
  public void inject(ConfirmOrderFragment fragment) {
    confirmOrderFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private UploadModule uploadModule;

    private AppComponent2 appComponent;

    private Builder() {}

    /**
     * The module is validated before appComponent; each call yields a new component with its own
     * repository, config and presenter.
     */
    public ConfirmOrderComponent build() {
      if (uploadModule == null) {
        throw new IllegalStateException(UploadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new ConfirmOrderFragmentComponent(this);
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null fails immediately with NullPointerException.
     */
    public Builder setModule(UploadModule uploadModule) {
      this.uploadModule = Preconditions.checkNotNull(uploadModule);
      return this;
    }
  }
}
