/*
 * Builds a per-component object graph that ends in a ConfigPresenter for SelectFeildActivity.
 * build requires both inputs, initialize wires the providers from the leaves up to the presenter,
 * and inject hands that presenter to the activity through SelectFeildActivityInjector. The
 * EmptyContract model and view and the presenter are each made at most once per component. The
 * three values from AppComponent2 are requested again on every provider call.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.EmptyContract;
import coms.tima.carteam.di.EmptyServiceFactory;
import coms.tima.carteam.di.EmptyModule;
import coms.tima.carteam.di.EmptyConfigFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.ConfigPresenter;
import coms.tima.carteam.presenter.ConfigPresenterFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.view.activitybind.SelectFeildActivity;
import coms.tima.carteam.view.activitybind.SelectFeildActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConfigPresenter to SelectFeildActivity. The model and view are built from
 * EmptyModule, and services and the error helper are taken from AppComponent2.
 */
public final class DaggerSelectFeildComponent implements SelectFieldComponent {
    /**
     * Assigned at the end of initialize, which the constructor runs, so it is ready before any
     * inject call.
     */
    private MembersInjector<SelectFeildActivity> membersInjector;
    private Provider<ApiClientHolder> apiServiceProvider;
    private Provider<SessionHolder> apiClientProvider;
    private Provider<EmptyContract.Model> presenterProvider;
    private Provider<EmptyContract.View2> viewProvider;
    private Provider<ErrorHelper> apiConfigProvider;
    private Provider<ConfigPresenter> activityPresenterProvider;

    private DaggerSelectFeildComponent(Builder builder) {
        // Checked only when assertions are enabled; build always passes the builder itself, so the
        // value is never null.
        assert builder != null;

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Repeated calls on one component, even for different activities, all receive the same
     * ConfigPresenter.
     */
    public void inject(SelectFeildActivity activity) {
        membersInjector.injectMembers(activity);
    }

    private void initialize(final Builder builder) {
        // Asks the app component on every get without caching; a null result becomes a
        // NullPointerException carrying the message below.
        this.apiServiceProvider = new Factory<ApiClientHolder>() {
            private final AppComponent2 appComponent = builder.appComponent;

            @Override
            public ApiClientHolder get() {
                return Preconditions.checkNotNull(
                        appComponent.getApiService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.apiClientProvider = new Factory<SessionHolder>() {
            private final AppComponent2 appComponent = builder.appComponent;

            @Override
            public SessionHolder get() {
                return Preconditions.checkNotNull(
                        appComponent.getApiClient(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Uses the two providers above, so they must be assigned first; DoubleCheck creates the
        // EmptyContract model on the first get and keeps it.
        this.presenterProvider =
                DoubleCheck.provider(
                        EmptyServiceFactory.create(
                                builder.module, this.apiServiceProvider, this.apiClientProvider));
        // The view comes from the module alone and is also kept after its first creation.
        this.viewProvider = DoubleCheck.provider(EmptyConfigFactory.create(builder.module));
        this.apiConfigProvider = new Factory<ErrorHelper>() {
            private final AppComponent2 appComponent = builder.appComponent;

            @Override
            public ErrorHelper get() {
                return Preconditions.checkNotNull(
                        appComponent.getApiConfig(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The presenter is built from model, view and error helper, and nothing is injected into
        // its fields afterwards; caching means every injected activity shares one instance.
        this.activityPresenterProvider =
                DoubleCheck.provider(
                        ConfigPresenterFactory.create(
                                MembersInjectors.<ConfigPresenter>noOp(),
                                presenterProvider,
                                viewProvider,
                                apiConfigProvider));
        this.membersInjector =
                SelectFeildActivityInjector.create(activityPresenterProvider);
    }
    public static final class Builder {
        private EmptyModule module;
        private AppComponent2 appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent2 appComponent) {
            // Null is rejected here at once, so build only has to test whether a value was set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(EmptyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is tested before appComponent, so with neither set the exception names
         * EmptyModule.
         */
        public SelectFieldComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        EmptyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
            return new DaggerSelectFeildComponent(this);
        }
    }
}
