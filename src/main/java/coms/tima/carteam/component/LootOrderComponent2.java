/*
 * Wires LootOrderFragment to a WorkOrderPresenter2 made from an UploadModule and an AppComponent2.
 * The Builder must receive both before build succeeds. Then initialize creates three AppComponent2
 * pass-through providers, a memoized repository and config from the UploadModule, and one memoized
 * presenter that the fragment injector reads. This component keeps its own memoized instances, so
 * it never shares a presenter or repository with another component instance built from the same
 * types.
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
import coms.tima.carteam.view.fragment.LootOrderFragment;
import coms.tima.carteam.view.fragment.LootOrderFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LootOrderComponent2 implements LootOrderComponent {
  /**
   * Created from UploadRepositoryFactory on the first get and returned again on every later get.
   */
  private Provider<WorkOrderInfosContract.Model> dataSourceProvider;

  private Provider<WorkOrderInfosContract.View2> dataSourceFactoryProvider;

  /**
   * Each get calls appComponent.getApiConfig() again and rejects null with NullPointerException.
   */
  private Provider<ErrorHelper> serviceProvider;

  /**
   * Memoized, so fragment instances injected by this component all receive one presenter.
   */
  private Provider<WorkOrderPresenter2> presenterProvider;

  private MembersInjector<LootOrderFragment> lootOrderInjector;

  private Provider<ApiClientHolder> apiServiceProvider;

  private Provider<SessionHolder> appApiProvider;

  private LootOrderComponent2(Builder builder) {
    // Checked only with JVM assertions on.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory captures builder.appComponent at creation, so a reused builder cannot swap the
    // AppComponent2 under this component.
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
    // Depends on the two provider fields set just above; running this first would pass null to
    // UploadRepositoryFactory.create.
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
    // The noOp injector leaves the presenter's fields alone; its inputs come from the three
    // providers, and it is created on the first get.
    this.presenterProvider =
        DoubleCheck.provider(
            WorkOrderPresenterFactory2.create(
                MembersInjectors.<WorkOrderPresenter2>noOp(),
                dataSourceProvider,
                dataSourceFactoryProvider,
                serviceProvider));
    this.lootOrderInjector = LootOrderFragmentInjector.create(presenterProvider);
  }

  /**
   * The first call creates the presenter and its repository and config; later calls reuse them.
   */
  @Override
  public void inject(LootOrderFragment fragment) {
    lootOrderInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private UploadModule uploadModule;

    private AppComponent2 appComponent;

    private Builder() {}

    /**
     * Validates the module before appComponent and returns a new independent component on each
     * call.
     */
    public LootOrderComponent build() {
      if (uploadModule == null) {
        throw new IllegalStateException(UploadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new LootOrderComponent2(this);
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null fails here with NullPointerException.
     */
    public Builder setModule(UploadModule uploadModule) {
      this.uploadModule = Preconditions.checkNotNull(uploadModule);
      return this;
    }
  }
}
