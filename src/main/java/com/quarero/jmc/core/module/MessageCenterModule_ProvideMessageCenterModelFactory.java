/*
 * Gives Dagger a MessageCenter model. It pulls a ServiceManager and a CacheManager from their
 * providers and passes them to the module's provideMessageCenterModel. If that returns null, a
 * NullPointerException is thrown instead of injecting it. The constructor and the static create
 * method build the same factory.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.MessageCenterContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageCenterModule_ProvideMessageCenterModelFactory implements Factory<MessageCenterContract.Model> {
  private final MessageCenterModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public MessageCenterModule_ProvideMessageCenterModelFactory(
      MessageCenterModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts take effect only when the JVM runs with assertions enabled. If they are
    // disabled, a null module or provider is kept and only fails when get() calls into it.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public MessageCenterContract.Model get() {
    // The arguments are evaluated left to right, service manager then cache manager. The module
    // constructs a new MessageCenterModel each time and nothing is cached here, so two get() calls
    // give two separate models.
    return Preconditions.checkNotNull(
        module.provideMessageCenterModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCenterContract.Model> create(
      MessageCenterModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new MessageCenterModule_ProvideMessageCenterModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
