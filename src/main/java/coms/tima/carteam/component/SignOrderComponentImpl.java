/*
 * Implements SignOrderComponent by chaining providers, so that injecting a SignOrderFragment goes
 * through one member injector fed by a cached WorkOrderPresenter2 provider. Callers use builder(),
 * set both an UploadModule and an AppComponent2, then call build(), which lets the constructor run
 * initialize once. The API, session and error-helper providers ask AppComponent2 again on every
 * get(). The repository, config and presenter providers sit behind DoubleCheck and yield one
 * instance per component.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.WorkOrderInfosContract;
import coms.tima.carteam.di.UploadConfigFactory;
import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.di.UploadRepositoryFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.presenter.WorkOrderPresenter2;
import coms.tima.carteam.presenter.WorkOrderPresenterFactory2;
import coms.tima.carteam.view.fragment.SignOrderFragment;
import coms.tima.carteam.view.fragment.SignOrderFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignOrderComponentImpl implements SignOrderComponent {
  /**
   * Because this provider is wrapped in DoubleCheck, every fragment injected through one component
   * instance shares the same presenter.
   */
  private Provider<WorkOrderPresenter2> presenterProvider;

  private Provider<ApiClientHolder> apiServiceProvider;

  private Provider<SessionHolder> accountApiProvider;

  private Provider<WorkOrderInfosContract.Model> dataSourceProvider;

  private Provider<WorkOrderInfosContract.View2> localDataProvider;

  private Provider<ErrorHelper> appProvider;

  private MembersInjector<SignOrderFragment> injector;

  private SignOrderComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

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

    // Must follow the two providers above: the factory is handed their current field values, so
    // building it earlier would pass null references.
    this.dataSourceProvider =
        DoubleCheck.provider(UploadRepositoryFactory.create(builder.module,apiServiceProvider,accountApiProvider));

    this.localDataProvider =
        DoubleCheck.provider(UploadConfigFactory.create(builder.module));

    this.appProvider =
        new Factory<ErrorHelper>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public ErrorHelper get() {
            // A null from getApiConfig surfaces as a NullPointerException with this message on
            // each get(), not when the component is built.
            return Preconditions.checkNotNull(
                appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp leaves the new presenter without member injection; DoubleCheck creates it on the first
    // get() and returns that same object afterwards.
    this.presenterProvider =
        DoubleCheck.provider(
            WorkOrderPresenterFactory2.create(
                MembersInjectors.<WorkOrderPresenter2>noOp(), dataSourceProvider,localDataProvider,appProvider));

    // Created last because it takes presenterProvider, which stays null until the assignment
    // above.
    this.injector = SignOrderFragmentInjector.create(presenterProvider);
  }

  @Override
  public void inject(SignOrderFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private UploadModule module;

    private AppComponent2 appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent2 appComponent) {
      // A null argument fails here at once, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(UploadModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SignOrderComponent build() {
      // The module is checked first, so with neither value set the message names UploadModule.
      if (module == null) {
        throw new IllegalStateException(UploadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new SignOrderComponentImpl(this);
    }
  }
}
