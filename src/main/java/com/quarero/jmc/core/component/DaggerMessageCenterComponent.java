/*
 * Builds the message-center screen's object graph and injects it into a MessageCenterActivity. A
 * Builder collects a MessageCenterModule and an AppComponent, and initialize turns them into a
 * chain of providers. The service manager, cache manager and error handler are fetched from the
 * AppComponent on every request. The model, view and presenter are each created once per component
 * instance and then reused. Both builder inputs must be set before build, and initialize must
 * assign its providers in dependency order.
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.contract.MessageCenterContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.MessageCenterModule;
import com.quarero.jmc.core.module.MessageCenterModule_ProvideMessageCenterModelFactory;
import com.quarero.jmc.core.module.MessageCenterModule_ProvideMessageCenterViewFactory;
import com.quarero.jmc.core.presenter.MessageCenterPresenter;
import com.quarero.jmc.core.presenter.MessageCenterPresenter_Factory;
import com.quarero.jmc.core.view.activity.MessageCenterActivity;
import com.quarero.jmc.core.view.activity.MessageCenterActivity_MembersInjector;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MessageCenterContract.Model> provideMessageCenterModelProvider;

  private Provider<MessageCenterContract.View> provideMessageCenterViewProvider;

  private Provider<MessageCenterPresenter> messageCenterPresenterProvider;

  private MembersInjector<MessageCenterActivity> messageCenterActivityMembersInjector;

  /**
   * Only Builder.build reaches this constructor, and it has already checked that both inputs are
   * non-null, so initialize can read them directly.
   */
  private DaggerMessageCenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Nothing is cached here: each get() calls appComponent.serviceManager() again, and a null
    // result throws NullPointerException with the message below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures the builder's AppComponent when initialize runs, so later changes to the
          // builder do not reach this provider.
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

    // The model needs the service and cache providers, so those fields must be assigned first. If
    // the order were reversed, create would receive null. DoubleCheck builds the model on the
    // first get() and returns that same instance afterwards.
    this.provideMessageCenterModelProvider =
        DoubleCheck.provider(
            MessageCenterModule_ProvideMessageCenterModelFactory.create(
                builder.messageCenterModule, serviceManagerProvider, cacheManagerProvider));

    this.provideMessageCenterViewProvider =
        DoubleCheck.provider(MessageCenterModule_ProvideMessageCenterViewFactory.create(builder.messageCenterModule));

    // The presenter gets everything through its constructor, so its members injector is a no-op.
    // For example, two inject calls on one component receive the same presenter, because the
    // DoubleCheck wrapper keeps the first instance.
    this.messageCenterPresenterProvider =
        DoubleCheck.provider(
            MessageCenterPresenter_Factory.create(
                MembersInjectors.<MessageCenterPresenter>noOp(),
                provideMessageCenterModelProvider,
                provideMessageCenterViewProvider,
                rxErrorHandlerProvider));

    // This is assigned last because it needs the finished presenter provider.
    this.messageCenterActivityMembersInjector =
        MessageCenterActivity_MembersInjector.create(messageCenterPresenterProvider);
  }

  /**
   * Only usable on a component from build(); the injector fills the activity's injected members
   * from messageCenterPresenterProvider.
   */
  @Override
  public void inject(MessageCenterActivity activity) {
    messageCenterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageCenterModule messageCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent, so if neither is set the exception names
     * MessageCenterModule.
     */
    public MessageCenterComponent build() {
      if (messageCenterModule == null) {
        throw new IllegalStateException(MessageCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageCenterComponent(this);
    }

    /**
     * A null argument fails immediately with NullPointerException, and calling this again replaces
     * the earlier module.
     */
    public Builder messageCenterModule(MessageCenterModule messageCenterModule) {
      this.messageCenterModule = Preconditions.checkNotNull(messageCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
