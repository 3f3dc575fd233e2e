/*
 * Creates the LabelContract model and view once per component, builds a CarDriverPresenter from
 * them and caches it too, then hands that presenter to SetDriverTagsActivity on each inject call.
 * A component can only be made through the Builder, which needs a LabelModule and an
 * AppComponent2. The constructor runs initialize straight away, so every provider exists before
 * inject can be called.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.contract.LabelContract;
import coms.tima.carteam.di.LabelServiceFactory;
import coms.tima.carteam.di.LabelModule;
import coms.tima.carteam.di.LabelConfigFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.presenter.CarDriverPresenter;
import coms.tima.carteam.presenter.CarDriverPresenterFactory;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.view.activitybind.SetDriverTagsActivity;
import coms.tima.carteam.view.activitybind.SetDriverTagsActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CarDriverPresenter to SetDriverTagsActivity. The model and view come from
 * LabelModule, and services and the error helper come from AppComponent2.
 */
public final class DaggerSetDriverTagsComponent implements SetDriverTagsComponent {
    private MembersInjector<SetDriverTagsActivity> membersInjector;
    private Provider<ApiClientHolder> apiServiceProvider;
    private Provider<SessionHolder> apiClientProvider;
    private Provider<LabelContract.Model> presenterProvider;
    private Provider<LabelContract.View2> viewProvider;
    private Provider<ErrorHelper> apiConfigProvider;
    /**
     * Cached presenter provider; it is the only provider the members injector receives, and it
     * reaches the others through the presenter factory.
     */
    private Provider<CarDriverPresenter> activityPresenterProvider;

    private DaggerSetDriverTagsComponent(Builder builder) {
        // Active only when assertions are enabled; build passes the builder itself, so it is not
        // null.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The activity gets the cached presenter; the first call on a component triggers creation of
     * model, view and presenter.
     */
    public void inject(SetDriverTagsActivity activity) {
        this.membersInjector.injectMembers(activity);
    }

    private void initialize(final Builder builder) {
        // A fresh lookup on the app component for every get, which throws NullPointerException
        // with the message below if the component returns null.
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
        // Assigned after both pass-through providers because the model factory takes them;
        // DoubleCheck keeps the first model it makes.
        this.presenterProvider = DoubleCheck.provider(LabelServiceFactory.create(builder.module, this.apiServiceProvider, this.apiClientProvider));
        // The view needs only the module and is kept after its first creation.
        this.viewProvider = DoubleCheck.provider(LabelConfigFactory.create(builder.module));
        this.apiConfigProvider = new Factory<ErrorHelper>() {
            private final AppComponent2 appComponent = builder.appComponent;

            public ErrorHelper get() {
                return (ErrorHelper) Preconditions.checkNotNull(this.appComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The presenter factory takes model, view and error helper; noOp leaves the presenter's
        // fields as constructed, and DoubleCheck shares one presenter across every inject.
        this.activityPresenterProvider = DoubleCheck.provider(CarDriverPresenterFactory.create(MembersInjectors.noOp(), this.presenterProvider, this.viewProvider, this.apiConfigProvider));
        // Must come last, since it wraps the finished presenter provider.
        this.membersInjector = SetDriverTagsActivityInjector.create(this.activityPresenterProvider);
    }
    public static final class Builder {
        private coms.tima.carteam.di.LabelModule module;
        private coms.tima.carteam.component.AppComponent2 appComponent;

        private Builder() {
        }

        public Builder appComponent(coms.tima.carteam.component.AppComponent2 appComponent) {
            // Null fails immediately with NullPointerException, so a value that is set is never
            // null.
            this.appComponent = (coms.tima.carteam.component.AppComponent2) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(coms.tima.carteam.di.LabelModule module) {
            this.module = (coms.tima.carteam.di.LabelModule) Preconditions.checkNotNull(module);
            return this;
        }

        public coms.tima.carteam.component.SetDriverTagsComponent build() {
            // The else-if chain checks the module before appComponent, so with both missing the
            // exception names LabelModule.
            if (this.module == null) {
                throw new IllegalStateException(coms.tima.carteam.di.LabelModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new coms.tima.carteam.component.DaggerSetDriverTagsComponent(this);
            } else {
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
        }
    }
}
