/*
 * Builds one dependency graph that injects a MaintenancePresenter into both
 * AddMaintenanceReportActivity and MaintenanceReportFragment. Builder.build requires a
 * MaintenanceReportModule and an AppComponent2. initialize then wires the providers in dependency
 * order: AppComponent2 forwarders for the API holder, session and error helper, then memoized
 * model and view from the module, then a memoized presenter shared by two members injectors.
 * Because the presenter provider is memoized, an activity and a fragment injected through the same
 * component instance receive the same presenter object.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.MaintenanceReportContract;
import coms.tima.carteam.di.MaintenanceReportConfigFactory;
import coms.tima.carteam.di.MaintenanceReportModule;
import coms.tima.carteam.di.MaintenanceReportServiceFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.MaintenancePresenter;
import coms.tima.carteam.presenter.MaintenancePresenterFactory;
import coms.tima.carteam.view.activity.AddMaintenanceReportActivity;
import coms.tima.carteam.view.activity.AddMaintenanceReportActivity_MembersInjector;
import coms.tima.carteam.view.fragment.MaintenanceReportFragment;
import coms.tima.carteam.view.fragment.MaintenanceReportFragmentInjector;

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
public final class MaintenanceReportComponent2 implements MaintenanceReportComponent {

    /**
     * One component serves both AddMaintenanceReportActivity and MaintenanceReportFragment. All
     * providers are fixed in initialize from one MaintenanceReportModule and one AppComponent2.
     */
    private Provider<ApiClientHolder> apiServiceProvider;
    private Provider<SessionHolder> apiClientProvider;
    private Provider<MaintenanceReportContract.Model> reportPresenterProvider;
    private Provider<MaintenanceReportContract.View2> reportViewProvider;
    private Provider<ErrorHelper> dataStoreProvider;
    private Provider<MaintenancePresenter> reportMembersProvider;
    private MembersInjector<MaintenanceReportFragment> reportFragmentInjector;
    private MembersInjector<AddMaintenanceReportActivity> addReportActivityInjector;

    private MaintenanceReportComponent2(Builder builder) {
        // Only checked with JVM assertions on; build is the sole caller and passes its own
        // builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each anonymous factory copies builder.appComponent when it is created. get is never
        // cached, and it throws NullPointerException if AppComponent2 returns null.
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

        // DoubleCheck memoizes the model: the first get creates it from the module plus the two
        // forwarders above, and later gets return that instance. The forwarders must be assigned
        // first, because their current field values are what gets passed here.
        this.reportPresenterProvider =
                DoubleCheck.provider(MaintenanceReportServiceFactory.create(builder.module, apiServiceProvider, apiClientProvider));

        this.reportViewProvider =
                DoubleCheck.provider(MaintenanceReportConfigFactory.create(builder.module));

        // Created before the presenter factory, which takes it as its last dependency.
        this.dataStoreProvider = new Factory<ErrorHelper>() {
            private final AppComponent2 appComponent = builder.appComponent;

            @Override
            public ErrorHelper get() {
                return checkNotNull(
                        appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // One memoized presenter backs both injectors below. Whichever of the activity or the
        // fragment is injected first triggers creation, and the other receives the same object.
        this.reportMembersProvider = DoubleCheck.provider(
                MaintenancePresenterFactory.create(MembersInjectors.<MaintenancePresenter>noOp(),
                        reportPresenterProvider, reportViewProvider, dataStoreProvider));

        this.reportFragmentInjector = MaintenanceReportFragmentInjector.create(reportMembersProvider);

        this.addReportActivityInjector = AddMaintenanceReportActivity_MembersInjector.create(reportMembersProvider);
    }

    @Override
    public void inject(AddMaintenanceReportActivity addMaintenanceReportActivity) {
        // The overload is picked by the argument's static type. Both overloads end in the same
        // shared presenter provider.
        addReportActivityInjector.injectMembers(addMaintenanceReportActivity);
    }

    @Override
    public void inject(MaintenanceReportFragment maintenanceReportFragment) {
        reportFragmentInjector.injectMembers(maintenanceReportFragment);
    }

    public static final class Builder {
        private MaintenanceReportModule module;
        private AppComponent2 appComponent;

        private Builder() {
        }

        public MaintenanceReportComponent build() {
            // The setters reject null, so these checks only catch missing calls. The module is
            // checked first, so with neither set the message names MaintenanceReportModule.
            if (module == null) {
                throw new IllegalStateException(MaintenanceReportModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
            return new MaintenanceReportComponent2(this);
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public Builder module(MaintenanceReportModule module) {
            this.module = checkNotNull(module);
            return this;
        }
    }
}
