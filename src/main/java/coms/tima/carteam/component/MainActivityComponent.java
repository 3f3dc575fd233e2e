/*
 * Builds the object graph that fills MainActivity's injected members with a
 * DriverLocationPresenter2. A Builder collects a LocationReportModule and an AppComponent2, and
 * build checks that both are set. The constructor then runs initialize once, which chains the
 * providers: three thin forwarders onto AppComponent2, two memoized providers from the module, and
 * the presenter factory that feeds MainActivity's members injector. After that, inject is the only
 * entry point, and it just hands the activity to that injector.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.LocationReportContract;
import coms.tima.carteam.di.LocationReportConfigFactory;
import coms.tima.carteam.di.LocationReportModule;
import coms.tima.carteam.di.LocationReportServiceFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.DriverLocationPresenter2;
import coms.tima.carteam.presenter.DriverLocationPresenterFactory2;
import coms.tima.carteam.view.activity.MainActivity;
import coms.tima.carteam.view.activity.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Component 实现
 *
 */
public final class MainActivityComponent implements MainComponent {

    /**
     * Wires MainActivity to one LocationReportModule and one AppComponent2. Every field is set once in
     * initialize and afterwards only read through inject.
     */
    private Provider<ApiClientHolder> apiServiceProvider;
    private Provider<SessionHolder> apiClientProvider;
    private Provider<LocationReportContract.Model> mainPresenterProvider;
    private Provider<LocationReportContract.View2> mainViewProvider;
    private Provider<ErrorHelper> dataStoreProvider;
    private Provider<DriverLocationPresenter2> mainActivityProvider;
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MainActivityComponent(Builder builder) {
        // Fires only when the JVM runs with assertions enabled. The private constructor is reached
        // only from Builder.build, which passes itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each get asks AppComponent2 again and caches nothing. checkNotNull turns a null result
        // into a NullPointerException with the message below, so null never flows into the model
        // factory.
        apiServiceProvider = new Factory<ApiClientHolder>() {
            private final AppComponent2 appComponent = builder.appComponent;

            @Override
            public ApiClientHolder get() {
                return checkNotNull(
                        appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
            }
        };

        apiClientProvider = new Factory<SessionHolder>() {
            private final AppComponent2 appComponent = builder.appComponent;

            @Override
            public SessionHolder get() {
                return checkNotNull(
                        appComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // DoubleCheck builds the model on the first get and returns that same instance on every
        // later get from this component. Both forwarders must already be assigned at this point,
        // or the factory would receive null.
        this.mainPresenterProvider = DoubleCheck.provider(LocationReportServiceFactory.create(builder.appModule, apiServiceProvider, apiClientProvider));

        this.mainViewProvider =
                DoubleCheck.provider(LocationReportConfigFactory.create(builder.appModule));

        this.dataStoreProvider = new Factory<ErrorHelper>() {
            private final AppComponent2 appComponent = builder.appComponent;

            @Override
            public ErrorHelper get() {
                return checkNotNull(
                        appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Unlike the module-backed providers above, this one is not wrapped in DoubleCheck, so
        // nothing here memoizes the presenter and each get goes to the factory. noOp means the
        // presenter gets no member injection of its own.
        this.mainActivityProvider =
                DriverLocationPresenterFactory2.create(
                        MembersInjectors.<DriverLocationPresenter2>noOp(),
                        mainPresenterProvider,
                        mainViewProvider,
                        dataStoreProvider);

        this.mainActivityMembersInjector =
                MainActivity_MembersInjector.create(
                        mainActivityProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        // The providers were fixed at construction, so repeated calls reuse the same memoized
        // model and view.
        mainActivityMembersInjector.injectMembers(mainActivity);
    }

    public static final class Builder {
        private LocationReportModule appModule;
        private AppComponent2 appComponent;

        private Builder() {
        }

        public MainComponent build() {
            // Both setters already reject null, so these checks only catch a setter that was never
            // called. The module is checked first, so with neither set the message names
            // LocationReportModule.
            if (appModule == null) {
                throw new IllegalStateException(LocationReportModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
            return new MainActivityComponent(this);
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public Builder appModule(LocationReportModule appModule) {
            this.appModule = checkNotNull(appModule);
            return this;
        }
    }
}
