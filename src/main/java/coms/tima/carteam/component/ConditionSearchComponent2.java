/*
 * Wires the object graph that gives the condition-search, sort, field-setting, query-range and
 * custom-list-item screens their HistoryPresenter. The Builder collects a ReservedModule and an
 * AppComponent2, and build() checks that both are set. The constructor then runs initialize once,
 * creating providers in dependency order: three pass-through providers over AppComponent2, then a
 * memoized repository and a memoized config from the module, then one memoized presenter provider,
 * then one members injector per screen type. Each inject method hands its argument to the matching
 * injector, so every screen injected through the same component instance receives the same
 * presenter.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.ReservedContract;
import coms.tima.carteam.di.ReservedConfigFactory;
import coms.tima.carteam.di.ReservedModule;
import coms.tima.carteam.di.ReservedRepositoryFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.HistoryPresenter;
import coms.tima.carteam.presenter.HistoryPresenterFactory;
import coms.tima.carteam.view.activity.ConditionSearchActivity;
import coms.tima.carteam.view.activity.ConditionSearchActivity_MembersInjector;
import coms.tima.carteam.view.activitybind.CustomListItemActivityInjector;
import coms.tima.carteam.view.activitybind.CustomList_itemActivity;
import coms.tima.carteam.view.activitybind.QueryRangeActivity;
import coms.tima.carteam.view.activitybind.QueryRangeActivityInjector;
import coms.tima.carteam.view.activitybind.SetFeildActivity;
import coms.tima.carteam.view.activitybind.SetFeildActivityInjector;
import coms.tima.carteam.view.activitybind.SortActivity;
import coms.tima.carteam.view.activitybind.SortActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConditionSearchComponent2 implements ConditionSearchComponent {
  /**
   * Wrapped in DoubleCheck, so the repository is built from ReservedRepositoryFactory on the first
   * get and that instance is returned for the rest of this component's life.
   */
  private Provider<ReservedContract.Model> dataSourceProvider;

  private Provider<ReservedContract.View2> dataSourceFactoryProvider;

  /**
   * Not memoized: each get calls appComponent.getApiConfig() again, so whether callers see the
   * same ErrorHelper depends on what AppComponent2 returns.
   */
  private Provider<ErrorHelper> serviceProvider;

  /**
   * One HistoryPresenter per component instance, read by all five injectors below; a second
   * component built from the same Builder gets its own presenter, repository and config.
   */
  private Provider<HistoryPresenter> viewModelProvider;

  private MembersInjector<ConditionSearchActivity> conditionSearchInjector;

  private MembersInjector<SortActivity> sortInjector;

  private MembersInjector<SetFeildActivity> setFieldInjector;

  private MembersInjector<QueryRangeActivity> queryRangeInjector;

  private MembersInjector<CustomList_itemActivity> customListItemInjector;

  private Provider<ApiClientHolder> apiServiceProvider;

  private Provider<SessionHolder> appApiProvider;

  private ConditionSearchComponent2(Builder builder) {
    // The assert runs only with JVM assertions enabled; the constructor is private and reached
    // only from Builder.build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field is read at the moment the next provider is created, so
   * creating dataSourceProvider before apiServiceProvider would hand null to
   * ReservedRepositoryFactory.create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory copies builder.appComponent into its own final field when it is created, so
    // later setter calls on a reused builder do not change this component; each get throws
    // NullPointerException with the given message if getApiService returns null.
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
    // Takes the module plus the two AppComponent2 providers; DoubleCheck makes the first get build
    // the repository under a lock and later gets return the cached one.
    this.dataSourceProvider =
        DoubleCheck.provider(
            ReservedRepositoryFactory.create(builder.module, apiServiceProvider, appApiProvider));
    // Needs only the module and is memoized the same way, giving the View2 handed to the
    // presenter.
    this.dataSourceFactoryProvider =
        DoubleCheck.provider(ReservedConfigFactory.create(builder.module));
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
    // MembersInjectors.noOp means no fields are injected into the presenter after it is made; it
    // is created from the repository, config and ErrorHelper providers on the first get.
    this.viewModelProvider =
        DoubleCheck.provider(
            HistoryPresenterFactory.create(
                MembersInjectors.<HistoryPresenter>noOp(),
                dataSourceProvider,
                dataSourceFactoryProvider,
                serviceProvider));
    // All five injectors share viewModelProvider, which is why every screen type injected by this
    // component sees one presenter.
    this.conditionSearchInjector =
        ConditionSearchActivity_MembersInjector.create(viewModelProvider);
    this.sortInjector = SortActivityInjector.create(viewModelProvider);
    this.setFieldInjector = SetFeildActivityInjector.create(viewModelProvider);
    this.queryRangeInjector = QueryRangeActivityInjector.create(viewModelProvider);
    this.customListItemInjector = CustomListItemActivityInjector.create(viewModelProvider);
  }

  /**
   * Each inject call only delegates; the presenter is created lazily on the first injection of any
   * of the five screens.
   */
  @Override
  public void inject(ConditionSearchActivity activity) {
    conditionSearchInjector.injectMembers(activity);
  }

  @Override
  public void inject(CustomList_itemActivity activity) {
    customListItemInjector.injectMembers(activity);
  }

  @Override
  public void inject(QueryRangeActivity activity) {
    queryRangeInjector.injectMembers(activity);
  }

  @Override
  public void inject(SetFeildActivity activity) {
    setFieldInjector.injectMembers(activity);
  }

  @Override
  public void inject(SortActivity activity) {
    sortInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once with NullPointerException, while build rejects a value that
   * was never set with IllegalStateException naming the missing class.
   */
  public static final class Builder {
    private ReservedModule module;

    private AppComponent2 appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither value set the message names ReservedModule;
     * each call creates a new component with its own memoized objects.
     */
    public ConditionSearchComponent build() {
      if (module == null) {
        throw new IllegalStateException(ReservedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new ConditionSearchComponent2(this);
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(ReservedModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
