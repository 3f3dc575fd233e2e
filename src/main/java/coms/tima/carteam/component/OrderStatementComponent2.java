/*
 * Assembles the dependencies that OrderStatementActivity needs, ending in a
 * DriverOrderReportPresenter. The Builder gathers a DriverOrderReportModule and an AppComponent2,
 * and construction runs initialize once. initialize creates three uncached forwarders onto
 * AppComponent2, memoized model and view providers from the module, and then a memoized presenter
 * provider that the activity's members injector reads. inject is the only call after build, and
 * each call reuses the same memoized objects.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.DriverOrderReportContract;
import coms.tima.carteam.di.DriverOrderReportConfigFactory;
import coms.tima.carteam.di.DriverOrderReportModule;
import coms.tima.carteam.di.DriverOrderReportServiceFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.DriverOrderReportPresenter;
import coms.tima.carteam.presenter.DriverOrderReportPresenterFactory;
import coms.tima.carteam.view.activity.OrderStatementActivity;
import coms.tima.carteam.view.activity.OrderStatementActivity_MembersInjector;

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
public final class OrderStatementComponent2 implements OrderStatementComponent {

    /**
     * Builds the DriverOrderReportPresenter graph for OrderStatementActivity from one
     * DriverOrderReportModule and one AppComponent2.
     */
    private Provider<ApiClientHolder> apiServiceProvider;
    private Provider<SessionHolder> apiClientProvider;
    private Provider<DriverOrderReportContract.Model> orderPresenterProvider;
    private Provider<DriverOrderReportContract.View2> orderViewProvider;
    private Provider<ErrorHelper> dataStoreProvider;
    private Provider<DriverOrderReportPresenter> orderMembersProvider;
    private MembersInjector<OrderStatementActivity> orderStatementInjector;

    private OrderStatementComponent2(Builder builder) {
        // Active only with JVM assertions on; build is the only caller and always passes its own
        // builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Holds the AppComponent2 taken from the builder at creation time. Every get calls
        // getApiService afresh and throws NullPointerException with the message below on a null
        // result.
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

        // Memoized by DoubleCheck, so the service factory runs on the first get only. It needs
        // both forwarders assigned beforehand, because their current values are passed in.
        this.orderPresenterProvider =
                DoubleCheck.provider(DriverOrderReportServiceFactory.create(builder.module, apiServiceProvider, apiClientProvider));

        this.orderViewProvider =
                DoubleCheck.provider(DriverOrderReportConfigFactory.create(builder.module));

        this.dataStoreProvider = new Factory<ErrorHelper>() {
            private final AppComponent2 appComponent = builder.appComponent;

            @Override
            public ErrorHelper get() {
                return checkNotNull(
                        appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // DoubleCheck makes the presenter a single instance per component. Its four dependencies
        // must already be assigned, since the factory receives the fields' current values. noOp
        // skips member injection into the presenter itself.
        this.orderMembersProvider = DoubleCheck.provider(
                DriverOrderReportPresenterFactory.create(MembersInjectors.<DriverOrderReportPresenter>noOp(),
                        orderPresenterProvider, orderViewProvider, dataStoreProvider));

        this.orderStatementInjector = OrderStatementActivity_MembersInjector.create(orderMembersProvider);
    }

    @Override
    public void inject(OrderStatementActivity orderStatementActivity) {
        // Calling this twice on the same component gives both activities the same memoized
        // presenter.
        orderStatementInjector.injectMembers(orderStatementActivity);
    }

    public static final class Builder {
        private DriverOrderReportModule module;
        private AppComponent2 appComponent;

        private Builder() {
        }

        /**
         * Module is checked first, so when both are unset the message names DriverOrderReportModule.
         */
        public OrderStatementComponent build() {
            if (module == null) {
                throw new IllegalStateException(DriverOrderReportModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
            return new OrderStatementComponent2(this);
        }

        public Builder appComponent(AppComponent2 appComponent) {
            // checkNotNull throws NullPointerException at once, so a null never reaches build.
            // Calling a setter twice keeps the last value.
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public Builder module(DriverOrderReportModule module) {
            this.module = checkNotNull(module);
            return this;
        }
    }
}
