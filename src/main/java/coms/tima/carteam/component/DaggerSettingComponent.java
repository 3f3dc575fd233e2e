/*
 * Holds the providers that produce one OrderSettingPresenter per component for SettingFragment.
 * initialize builds them in dependency order: the LootOrderSettingContract model from the client
 * holder and session holder, the view from the module, then the presenter from both plus the error
 * helper. DoubleCheck keeps the model, view and presenter once they are first made. A component
 * becomes usable only after Builder.build has checked both of its inputs.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.LootOrderSettingContract;
import coms.tima.carteam.di.LootOrderSettingServiceFactory;
import coms.tima.carteam.di.LootOrderSettingModule;
import coms.tima.carteam.di.LootOrderSettingConfigFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.OrderSettingPresenter;
import coms.tima.carteam.presenter.OrderSettingPresenterFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.view.fragment.SettingFragment;
import coms.tima.carteam.view.fragment.SettingFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires OrderSettingPresenter into SettingFragment. The model and view come from LootOrderSettingModule,
 * and services and the error helper come from AppComponent2 on every lookup.
 */
public final class DaggerSettingComponent implements SettingComponent {
    private MembersInjector<SettingFragment> membersInjector;
    private Provider<ApiClientHolder> apiServiceProvider;
    private Provider<SessionHolder> apiClientProvider;
    private Provider<LootOrderSettingContract.Model> presenterProvider;
    private Provider<LootOrderSettingContract.View2> viewProvider;
    private Provider<ErrorHelper> apiConfigProvider;
    /**
     * The one provider the fragment injector uses; it reaches the model, view and error helper
     * through the presenter factory.
     */
    private Provider<OrderSettingPresenter> fragmentPresenterProvider;

    private DaggerSettingComponent(Builder builder) {
        // Evaluated only with assertions enabled; the sole caller is build, which passes itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every fragment injected by one component gets the same presenter, which the first call
     * creates.
     */
    public void inject(SettingFragment fragment) {
        this.membersInjector.injectMembers(fragment);
    }

    private void initialize(final Builder builder) {
        // A null result from the app component throws NullPointerException with the message below.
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
        // Needs the two providers assigned above, so it must follow them; the first get creates
        // the model and later gets return that same one.
        this.presenterProvider = DoubleCheck.provider(LootOrderSettingServiceFactory.create(builder.module, this.apiServiceProvider, this.apiClientProvider));
        // The view is made from the module only and is cached the same way.
        this.viewProvider = DoubleCheck.provider(LootOrderSettingConfigFactory.create(builder.module));
        this.apiConfigProvider = new Factory<ErrorHelper>() {
            private final AppComponent2 appComponent = builder.appComponent;

            public ErrorHelper get() {
                return (ErrorHelper) Preconditions.checkNotNull(this.appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // noOp injects nothing into the presenter after construction; DoubleCheck makes the
        // presenter a single instance for this component.
        this.fragmentPresenterProvider = DoubleCheck.provider(OrderSettingPresenterFactory.create(MembersInjectors.noOp(), this.presenterProvider, this.viewProvider, this.apiConfigProvider));
        // Assigned last because it depends on the finished presenter provider.
        this.membersInjector = SettingFragmentInjector.create(this.fragmentPresenterProvider);
    }
    public static final class Builder {
        private LootOrderSettingModule module;
        private AppComponent2 appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent2 appComponent) {
            // A null argument throws at once, so build sees only set or unset, never an explicit
            // null.
            this.appComponent = (AppComponent2) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(LootOrderSettingModule module) {
            this.module = (LootOrderSettingModule) Preconditions.checkNotNull(module);
            return this;
        }

        public SettingComponent build() {
            // The module is tested first, so when neither input is set the exception names
            // LootOrderSettingModule.
            if (this.module == null) {
                throw new IllegalStateException(coms.tima.carteam.di.LootOrderSettingModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerSettingComponent(this);
            } else {
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
        }
    }
}
