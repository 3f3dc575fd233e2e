/*
 * Supplies PickGoodsDetailActivity with a WorkOrderPresenter3 assembled from a WorkOrderModule and
 * an AppComponent2. The Builder stores both, build verifies they were set, and the private
 * constructor runs initialize exactly once. initialize orders its steps so that every provider
 * exists before it is handed on: forwarders to AppComponent2, memoized model and view from the
 * module, and a memoized presenter, whose provider backs the activity's members injector. inject
 * simply delegates to that injector.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.WorkOrderContract;
import coms.tima.carteam.di.WorkOrderConfigFactory;
import coms.tima.carteam.di.WorkOrderModule;
import coms.tima.carteam.di.WorkOrderServiceFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.WorkOrderPresenter3;
import coms.tima.carteam.presenter.WorkOrderPresenterFactory3;
import coms.tima.carteam.view.activity.PickGoodsDetailActivity;
import coms.tima.carteam.view.activity.PickGoodsDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * 拾取货物 Component 实现
 */
public final class PickGoodsDetailComponent2 implements PickGoodsDetailComponent {

    /**
     * Wires PickGoodsDetailActivity to a WorkOrderPresenter3 built from one WorkOrderModule and one
     * AppComponent2.
     */
    private Provider<ApiClientHolder> apiServiceProvider;
    private Provider<SessionHolder> apiClientProvider;
    private Provider<WorkOrderContract.Model> pickGoodsDetailPresenterProvider;
    private Provider<WorkOrderContract.View2> pickGoodsDetailViewProvider;
    private Provider<ErrorHelper> dataStoreProvider;
    private Provider<WorkOrderPresenter3> pickGoodsDetailMembersProvider;
    private MembersInjector<PickGoodsDetailActivity> pickGoodsDetailActivityInjector;

    private PickGoodsDetailComponent2(Builder builder) {
        // Checked only when the JVM has assertions enabled; Builder.build is the only caller.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Reads builder.appComponent once when created. Each get then calls getApiService again,
        // and a null return raises NullPointerException with the message shown.
        this.apiServiceProvider =
                new Factory<ApiClientHolder>() {
                    private final AppComponent2 appComponent = builder.appComponent;

                    @Override
                    public ApiClientHolder get() {
                        return checkNotNull(
                                appComponent.getApiService(),
                                "Cannot return null from a non-@Nullable component method");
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

        // WorkOrderServiceFactory receives the module plus the two forwarders just assigned. Were
        // they assigned later, it would receive null. DoubleCheck creates the model once and
        // returns it on every later get.
        this.pickGoodsDetailPresenterProvider =
                DoubleCheck.provider(
                        WorkOrderServiceFactory.create(
                                builder.module,
                                apiServiceProvider, apiClientProvider));

        // Takes only the module and no AppComponent2 provider. It is memoized, so every get
        // returns the same view-contract object.
        this.pickGoodsDetailViewProvider =
                DoubleCheck.provider(
                        WorkOrderConfigFactory.create(builder.module));

        // An uncached forwarder like the two above, needed here because the presenter factory
        // takes it as its fourth argument.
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

        // DoubleCheck keeps one presenter per component instance. noOp skips member injection into
        // the presenter itself after construction.
        this.pickGoodsDetailMembersProvider =
                DoubleCheck.provider(
                        WorkOrderPresenterFactory3.create(
                                MembersInjectors.<WorkOrderPresenter3>noOp(),
                                pickGoodsDetailPresenterProvider,
                                pickGoodsDetailViewProvider,
                                dataStoreProvider));

        this.pickGoodsDetailActivityInjector =
                PickGoodsDetailActivity_MembersInjector.create(
                        pickGoodsDetailMembersProvider);
    }

    @Override
    public void inject(PickGoodsDetailActivity pickGoodsDetailActivity) {
        // Repeated calls through the same component hand out the same memoized presenter.
        pickGoodsDetailActivityInjector.injectMembers(pickGoodsDetailActivity);
    }

    public static final class Builder {
        private WorkOrderModule module;
        private AppComponent2 appComponent;

        private Builder() {
        }

        public PickGoodsDetailComponent build() {
            // Neither setter accepts null, so these checks only catch a setter that was skipped.
            // With both skipped, the message names WorkOrderModule because it is checked first.
            if (module == null) {
                throw new IllegalStateException(WorkOrderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
            return new PickGoodsDetailComponent2(this);
        }

        public Builder appComponent(AppComponent2 appComponent) {
            // checkNotNull throws NullPointerException immediately on null. A second call replaces
            // the stored component.
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public Builder module(WorkOrderModule module) {
            this.module = checkNotNull(module);
            return this;
        }
    }
}
