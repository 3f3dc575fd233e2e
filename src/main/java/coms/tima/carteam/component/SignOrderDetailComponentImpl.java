/*
 * Implements SignOrderDetailComponent so that injecting a SignOrderDetailActivity draws on a
 * WorkOrderUploadPresenter built from SourceModule data and AppComponent2 services. The private
 * constructor is reached only through Builder.build(), which insists on both inputs. It then calls
 * initialize, which fills the provider fields in dependency order before the member injector is
 * made. Providers that read AppComponent2 query it again on each get(). The repository, config and
 * presenter are created lazily, once per component, via DoubleCheck.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.WorkOrderUploadContract;
import coms.tima.carteam.di.SourceConfigFactory;
import coms.tima.carteam.di.SourceModule;
import coms.tima.carteam.di.SourceRepositoryFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.presenter.WorkOrderUploadPresenter;
import coms.tima.carteam.presenter.WorkOrderUploadPresenterFactory;
import coms.tima.carteam.view.activity.SignOrderDetailActivity;
import coms.tima.carteam.view.activity.SignOrderDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignOrderDetailComponentImpl implements SignOrderDetailComponent {
  private Provider<WorkOrderUploadPresenter> presenterProvider;

  private Provider<ApiClientHolder> apiServiceProvider;

  private Provider<SessionHolder> accountApiProvider;

  private Provider<WorkOrderUploadContract.Model> dataSourceProvider;

  private Provider<WorkOrderUploadContract.View2> localDataProvider;

  private Provider<ErrorHelper> appProvider;

  private MembersInjector<SignOrderDetailActivity> injector;

  private SignOrderDetailComponentImpl(Builder builder) {
    // Only checked when assertions are enabled; build() passes itself, so the value is never null
    // here.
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
          // Copied from the builder when this factory is created, so the factory keeps the
          // AppComponent2 seen at that moment.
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

    // Ordering matters: this factory takes apiServiceProvider and accountApiProvider as they are
    // now, so both must already be assigned.
    this.dataSourceProvider =
        DoubleCheck.provider(SourceRepositoryFactory.create(builder.module,apiServiceProvider,accountApiProvider));

    // DoubleCheck makes this a lazy per-component singleton: the value from SourceConfigFactory is
    // produced on the first get() and reused after that.
    this.localDataProvider =
        DoubleCheck.provider(SourceConfigFactory.create(builder.module));

    this.appProvider =
        new Factory<ErrorHelper>() {
          private final AppComponent2 appComponent = builder.appComponent;

          @Override
          public ErrorHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // All of its inputs are assigned above; the presenter is built at most once per component and
    // gets no member injection after construction.
    this.presenterProvider =
        DoubleCheck.provider(
            WorkOrderUploadPresenterFactory.create(
                MembersInjectors.<WorkOrderUploadPresenter>noOp(),dataSourceProvider,localDataProvider,appProvider));

    this.injector = SignOrderDetailActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SignOrderDetailActivity activity) {
    // Each call may target a different activity, yet all of them receive values from the same
    // cached presenter provider.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private SourceModule module;

    private AppComponent2 appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(SourceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SignOrderDetailComponent build() {
      // Both inputs are mandatory; a missing one fails here with IllegalStateException before any
      // provider is created.
      if (module == null) {
        throw new IllegalStateException(SourceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new SignOrderDetailComponentImpl(this);
    }
  }
}
