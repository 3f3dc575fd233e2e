/*
 * Implements TeammateLocationComponent, wiring a DriverLocationPresenter into
 * TeammateLocationFragment through a chain of providers. Builder gathers a TargetModule and an
 * AppComponent2, build() rejects a missing one, and the constructor runs initialize exactly once.
 * Inside initialize, each provider is created only after the providers it receives, ending with
 * the member injector that inject delegates to. Values fetched from AppComponent2 are read again
 * on every get(). The repository, config and presenter are cached per component through
 * DoubleCheck.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.DriverLocationContract;
import coms.tima.carteam.di.TargetConfigFactory;
import coms.tima.carteam.di.TargetModule;
import coms.tima.carteam.di.TargetRepositoryFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.presenter.DriverLocationPresenter;
import coms.tima.carteam.presenter.DriverLocationPresenterFactory;
import coms.tima.carteam.view.fragment.TeammateLocationFragment;
import coms.tima.carteam.view.fragment.TeammateLocationFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeammateLocationComponentImpl implements TeammateLocationComponent {
  /**
   * Cached by DoubleCheck, so repeated inject calls on one component hand out the same presenter
   * object.
   */
  private Provider<DriverLocationPresenter> presenterProvider;

  private Provider<ApiClientHolder> apiServiceProvider;

  private Provider<SessionHolder> accountApiProvider;

  private Provider<DriverLocationContract.Model> dataSourceProvider;

  private Provider<DriverLocationContract.View2> localDataProvider;

  private Provider<ErrorHelper> appProvider;

  private MembersInjector<TeammateLocationFragment> injector;

  private TeammateLocationComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This factory caches nothing; every get() calls getApiService again and throws
    // NullPointerException if it returns null.
    this.apiServiceProvider =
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

    // Receives the API and session providers by value, so it has to follow their assignments;
    // creation of the repository itself waits for the first get().
    this.dataSourceProvider =
        DoubleCheck.provider(TargetRepositoryFactory.create(builder.module, apiServiceProvider,accountApiProvider));

    this.localDataProvider =
        DoubleCheck.provider(TargetConfigFactory.create(builder.module));

    this.appProvider =
        new Factory<ErrorHelper>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public ErrorHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp skips member injection on the new presenter; this is the last cached provider because
    // it consumes the other three.
    this.presenterProvider =
        DoubleCheck.provider(
            DriverLocationPresenterFactory.create(
                MembersInjectors.<DriverLocationPresenter>noOp(), dataSourceProvider,localDataProvider,appProvider));


    // Needs presenterProvider already set; moving this line up would hand the injector a null
    // provider.
    this.injector = TeammateLocationFragmentInjector.create(presenterProvider);
  }

  @Override
  public void inject(TeammateLocationFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private TargetModule module;

    private AppComponent2 appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent2 appComponent) {
      // Rejects null immediately with NullPointerException, so build() only ever sees a missing
      // value, never an explicit null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(TargetModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public TeammateLocationComponent build() {
      if (module == null) {
        throw new IllegalStateException(TargetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new TeammateLocationComponentImpl(this);
    }
  }
}
