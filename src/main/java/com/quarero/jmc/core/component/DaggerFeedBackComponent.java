/*
 * Wires the feedback screen, where FeedBackActivity gets a presenter built from a model, a view
 * and an RxErrorHandler. ServiceManager, CacheManager and RxErrorHandler are requested from the
 * parent AppComponent on demand. The model, view and presenter are created lazily from
 * FeedBackModule and kept for the life of one component instance. Builder must receive both
 * dependencies before build(), and inject() works only on a fully initialized component.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.FeedBackContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.FeedBackModule;
import com.quarero.jmc.core.module.FeedBackModule_ProvideFeedBackModelFactory;
import com.quarero.jmc.core.module.FeedBackModule_ProvideFeedBackViewFactory;
import com.quarero.jmc.core.presenter.FeedBackPresenter;
import com.quarero.jmc.core.presenter.FeedBackPresenter_Factory;
import com.quarero.jmc.core.view.activity.FeedBackActivity;
import com.quarero.jmc.core.view.activity.FeedBackActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedBackComponent implements FeedBackComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<FeedBackContract.Model> provideFeedBackModelProvider;

  private Provider<FeedBackContract.View> provideFeedBackViewProvider;

  private Provider<FeedBackPresenter> feedBackPresenterProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private DaggerFeedBackComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are set up in the order they are consumed, from the AppComponent bridges to the
   * model and view, then the presenter, then the activity injector. Moving a step earlier would
   * feed a null field into a create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent is captured once here. Null results from serviceManager() are raised
          // as NullPointerException with the message below on get(), not at build time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck defers creating the model until the first get() and then returns that same model
    // for this component.
    this.provideFeedBackModelProvider =
        DoubleCheck.provider(
            FeedBackModule_ProvideFeedBackModelFactory.create(
                builder.feedBackModule, serviceManagerProvider, cacheManagerProvider));

    this.provideFeedBackViewProvider =
        DoubleCheck.provider(FeedBackModule_ProvideFeedBackViewFactory.create(builder.feedBackModule));

    // MembersInjectors.noOp() leaves the presenter without any post-construction field injection.
    // Scoping gives every FeedBackActivity injected by this component one presenter.
    this.feedBackPresenterProvider =
        DoubleCheck.provider(
            FeedBackPresenter_Factory.create(
                MembersInjectors.<FeedBackPresenter>noOp(),
                provideFeedBackModelProvider,
                provideFeedBackViewProvider,
                rxErrorHandlerProvider));

    this.feedBackActivityMembersInjector =
        FeedBackActivity_MembersInjector.create(feedBackPresenterProvider);
  }

  /**
   * Populates the activity from the scoped presenter provider, so a recreated activity injected by
   * the same component reuses the presenter.
   */
  @Override
  public void inject(FeedBackActivity activity) {
    feedBackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FeedBackModule feedBackModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated before the AppComponent. Each missing value gives an
     * IllegalStateException carrying that class's canonical name followed by " must be set".
     */
    public FeedBackComponent build() {
      if (feedBackModule == null) {
        throw new IllegalStateException(FeedBackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, and calling the setter again replaces the
     * stored module.
     */
    public Builder feedBackModule(FeedBackModule feedBackModule) {
      this.feedBackModule = Preconditions.checkNotNull(feedBackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
