/*
 * Wires PickGoodsFragment to a WorkOrderPresenter2 built from an UploadModule and an
 * AppComponent2. Builder.build refuses to proceed unless both were set. initialize then creates
 * the providers in dependency order: uncached forwarders to AppComponent2, memoized model and view
 * from the module's factories, and a memoized presenter that the fragment's members injector
 * reads. Each inject call only delegates to that injector.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.WorkOrderInfosContract;
import coms.tima.carteam.di.UploadConfigFactory;
import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.di.UploadRepositoryFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.WorkOrderPresenter2;
import coms.tima.carteam.presenter.WorkOrderPresenterFactory2;
import coms.tima.carteam.view.fragment.PickGoodsFragment;
import coms.tima.carteam.view.fragment.PickGoodsFragmentInjector;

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
public final class PickGoodsComponent2 implements PickGoodsComponent {
    /**
     * All of these are set once in initialize and only read afterwards. The three built from
     * AppComponent2 call it on every get, while the DoubleCheck ones keep their first result.
     */
    private Provider<ApiClientHolder> apiServiceProvider;
    private Provider<SessionHolder> apiClientProvider;
    private Provider<WorkOrderInfosContract.Model> pickGoodsPresenterProvider;
    private Provider<WorkOrderInfosContract.View2> pickGoodsViewProvider;
    private Provider<ErrorHelper> dataStoreProvider;
    private Provider<WorkOrderPresenter2> pickGoodsMembersProvider;
    private MembersInjector<PickGoodsFragment> pickGoodsFragmentInjector;

    private PickGoodsComponent2(Builder builder) {
        // Evaluated only with JVM assertions enabled; build always passes a non-null builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Copies builder.appComponent when created and calls getApiService on each get without
        // caching. A null result becomes a NullPointerException carrying the message below.
        this.apiServiceProvider = new Factory<ApiClientHolder>() {
            private final AppComponent2 appComponent = builder.appComponent;

            @Override
            public ApiClientHolder get() {
                return checkNotNull(
                        appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.apiClientProvider =
                new Factory<SessionHolder>() {
                    private final AppComponent2 appComponent = builder.appComponent;

                    @Override
                    public SessionHolder get() {
                        return checkNotNull(
                                appComponent.getApiClient(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // UploadRepositoryFactory receives the module and both forwarders. Wrapping it in
        // DoubleCheck means the repository is made on the first get and reused for the component's
        // lifetime, so the forwarders must be assigned before this line.
        this.pickGoodsPresenterProvider =
                DoubleCheck.provider(
                        UploadRepositoryFactory.create(builder.module, apiServiceProvider, apiClientProvider));

        this.pickGoodsViewProvider = DoubleCheck.provider(UploadConfigFactory.create(builder.module));

        // Not memoized: each presenter creation asks AppComponent2 for the error helper again.
        this.dataStoreProvider =
                new Factory<ErrorHelper>() {
                    private final AppComponent2 appComponent = builder.appComponent;

                    @Override
                    public ErrorHelper get() {
                        return checkNotNull(
                                appComponent.getApiConfig(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Memoized, so every get from this component, and so every injected fragment, shares one
        // presenter. noOp means the presenter itself receives no member injection.
        this.pickGoodsMembersProvider =
                DoubleCheck.provider(
                        WorkOrderPresenterFactory2.create(
                                MembersInjectors.<WorkOrderPresenter2>noOp(),
                                pickGoodsPresenterProvider,
                                pickGoodsViewProvider,
                                dataStoreProvider));

        this.pickGoodsFragmentInjector =
                PickGoodsFragmentInjector.create(pickGoodsMembersProvider);
    }

    @Override
    public void inject(PickGoodsFragment pickGoodsFragment) {
        // A recreated fragment injected through the same component gets the same presenter as
        // before.
        pickGoodsFragmentInjector.injectMembers(pickGoodsFragment);
    }

    public static final class Builder {
        private UploadModule module;
        private AppComponent2 appComponent;

        private Builder() {
        }

        public PickGoodsComponent build() {
            // The setters already reject null, so this only detects an omitted call. The module is
            // checked before appComponent.
            if (module == null) {
                throw new IllegalStateException(UploadModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
            return new PickGoodsComponent2(this);
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public Builder module(UploadModule module) {
            this.module = checkNotNull(module);
            return this;
        }
    }
}
