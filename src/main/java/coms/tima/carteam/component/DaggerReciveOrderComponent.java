/*
 * Injects a WorkOrderPresenter2 into ReciveOrderFragment. The Builder requires an UploadModule and
 * an AppComponent2. initialize then chains the providers in dependency order: two pass-through
 * factories for the client holder and session holder, the model built on them, the view from the
 * module, a pass-through for the error helper, and finally the presenter built from model, view
 * and error helper. DoubleCheck caches the model, view and presenter per component, so every
 * inject on one component hands out the same presenter.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.WorkOrderInfosContract;
import coms.tima.carteam.di.UploadConfigFactory;
import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.di.UploadRepositoryFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.WorkOrderPresenter2;
import coms.tima.carteam.presenter.WorkOrderPresenterFactory2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.view.fragment.ReciveOrderFragment;
import coms.tima.carteam.view.fragment.ReciveOrderFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReciveOrderComponent implements ReceiveOrderComponent {
    private MembersInjector<ReciveOrderFragment> membersInjector;
    private Provider<ApiClientHolder> apiServiceProvider;
    private Provider<SessionHolder> apiClientProvider;
    private Provider<WorkOrderInfosContract.Model> presenterProvider;
    private Provider<WorkOrderInfosContract.View2> viewProvider;
    private Provider<ErrorHelper> apiConfigProvider;
    private Provider<WorkOrderPresenter2> fragmentPresenterProvider;

    /**
     * Reachable only through Builder.build, which has already checked that both inputs are set.
     */
    private DaggerReciveOrderComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The first call creates the presenter through fragmentPresenterProvider; later calls on this
     * component reuse that instance.
     */
    public void inject(ReciveOrderFragment fragment) {
        this.membersInjector.injectMembers(fragment);
    }

    private void initialize(final Builder builder) {
        // Not cached: each get asks the app component again, and a null answer throws
        // NullPointerException with the message below.
        this.apiServiceProvider = new Factory<ApiClientHolder>() {
            private final AppComponent2 appComponent = builder.appComponent;

            public ApiClientHolder get() {
                return (ApiClientHolder) Preconditions.checkNotNull(this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.apiClientProvider = new Factory<SessionHolder>() {
            private final AppComponent2 appComponent = builder.appComponent;

            public SessionHolder get() {
                return (SessionHolder) Preconditions.checkNotNull(this.appComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The model uses the two pass-through providers, so they must be assigned before this
        // line; DoubleCheck makes the model on the first get and returns that same object
        // afterwards.
        this.presenterProvider = DoubleCheck.provider(UploadRepositoryFactory.create(builder.module, this.apiServiceProvider, this.apiClientProvider));
        // The view depends only on the module and is cached in the same way.
        this.viewProvider = DoubleCheck.provider(UploadConfigFactory.create(builder.module));
        this.apiConfigProvider = new Factory<ErrorHelper>() {
            private final AppComponent2 appComponent = builder.appComponent;

            public ErrorHelper get() {
                return (ErrorHelper) Preconditions.checkNotNull(this.appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The noOp injector puts nothing into the presenter's own fields after it is constructed.
        this.fragmentPresenterProvider = DoubleCheck.provider(WorkOrderPresenterFactory2.create(MembersInjectors.noOp(), this.presenterProvider, this.viewProvider, this.apiConfigProvider));
        // Depends on fragmentPresenterProvider, so it has to be assigned last.
        this.membersInjector = ReciveOrderFragmentInjector.create(this.fragmentPresenterProvider);
    }
    public static final class Builder {
        private UploadModule module;
        private AppComponent2 appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent2 appComponent) {
            // A null argument fails here at once with NullPointerException, not later in build.
            this.appComponent = (AppComponent2) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(UploadModule module) {
            this.module = (UploadModule) Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first, so when both inputs are missing the exception names
         * UploadModule.
         */
        public ReceiveOrderComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(UploadModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerReciveOrderComponent(this);
            } else {
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
        }
    }
}
