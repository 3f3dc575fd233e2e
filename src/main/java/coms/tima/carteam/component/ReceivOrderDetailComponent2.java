/*
 * Provides ReceivOrderDetailActivity with a WorkOrderPresenter built from a WorkOrderEditModule
 * and an AppComponent2. The Builder collects both, build rejects a missing one, and construction
 * runs initialize a single time. initialize creates AppComponent2 forwarders, memoized model and
 * view providers from the module, and a memoized presenter, in that order, because each later
 * provider receives the earlier fields' values. The activity's members injector reads the
 * presenter provider whenever inject is called.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.WorkOrderEditContract;
import coms.tima.carteam.di.WorkOrderEditConfigFactory;
import coms.tima.carteam.di.WorkOrderEditModule;
import coms.tima.carteam.di.WorkOrderEditServiceFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.WorkOrderPresenter;
import coms.tima.carteam.presenter.WorkOrderPresenterFactory;
import coms.tima.carteam.view.activity.ReceivOrderDetailActivity;
import coms.tima.carteam.view.activity.ReceivOrderDetailActivity_MembersInjector;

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
public final class ReceivOrderDetailComponent2 implements ReceivOrderDetailComponent {

    /**
     * Provides a WorkOrderPresenter to ReceivOrderDetailActivity from one WorkOrderEditModule and one
     * AppComponent2.
     */
    private Provider<ApiClientHolder> apiServiceProvider;
    private Provider<SessionHolder> apiClientProvider;
    private Provider<WorkOrderEditContract.Model> receivPresenterProvider;
    private Provider<WorkOrderEditContract.View2> receivViewProvider;
    private Provider<ErrorHelper> dataStoreProvider;
    private Provider<WorkOrderPresenter> receivMembersProvider;
    private MembersInjector<ReceivOrderDetailActivity> receivOrderDetailInjector;

    private ReceivOrderDetailComponent2(Builder builder) {
        assert builder != null;
        // Runs only with JVM assertions on; build is the sole caller and passes a non-null
        // builder.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Keeps the AppComponent2 read from the builder at creation. Every get calls getApiService
        // anew, and a null return becomes a NullPointerException with the message below.
        this.apiServiceProvider = new Factory<ApiClientHolder>() {
            private final AppComponent2 appComponent = builder.appComponent;

            @Override
            public ApiClientHolder get() {
                return checkNotNull(
                        appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.apiClientProvider = new Factory<SessionHolder>() {
            private final AppComponent2 appComponent = builder.appComponent;

            @Override
            public SessionHolder get() {
                return checkNotNull(
                        appComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Both forwarders must be assigned before this line, since the service factory is given
        // their current values. DoubleCheck makes the model a single instance for this component.
        this.receivPresenterProvider =
                DoubleCheck.provider(WorkOrderEditServiceFactory.create(builder.module, apiServiceProvider, apiClientProvider));

        this.receivViewProvider =
                DoubleCheck.provider(WorkOrderEditConfigFactory.create(builder.module));

        // Not cached: each time the presenter is created, AppComponent2 is asked again for the
        // error helper.
        this.dataStoreProvider = new Factory<ErrorHelper>() {
            private final AppComponent2 appComponent = builder.appComponent;

            @Override
            public ErrorHelper get() {
                return checkNotNull(
                        appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Memoized, so several activities injected through one component share a single presenter.
        // noOp skips member injection on the presenter itself.
        this.receivMembersProvider = DoubleCheck.provider(
                WorkOrderPresenterFactory.create(MembersInjectors.<WorkOrderPresenter>noOp(),
                        receivPresenterProvider, receivViewProvider, dataStoreProvider));

        this.receivOrderDetailInjector = ReceivOrderDetailActivity_MembersInjector.create(receivMembersProvider);
    }

    @Override
    public void inject(ReceivOrderDetailActivity receivOrderDetailActivity) {
        // All state was fixed at construction, so this only delegates to the injector.
        receivOrderDetailInjector.injectMembers(receivOrderDetailActivity);
    }

    public static final class Builder {
        private WorkOrderEditModule module;
        private AppComponent2 appComponent;

        private Builder() {
        }

        public ReceivOrderDetailComponent build() {
            // The setters reject null, so these checks only catch omitted calls. The module is
            // checked first.
            if (module == null) {
                throw new IllegalStateException(WorkOrderEditModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
            return new ReceivOrderDetailComponent2(this);
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public Builder module(WorkOrderEditModule module) {
            this.module = checkNotNull(module);
            return this;
        }
    }
}
