/*
 * Creates a RegisterContract.Model by taking a ServiceManager and a CacheManager from their
 * providers and passing them to RegisterModule.provideRegisterModel. Every get call reads both
 * providers again and calls the module again; the factory keeps no instance, so sharing one model
 * relies on the scope placed around it.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.RegisterContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public RegisterModule_ProvideRegisterModelFactory(
      RegisterModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts apply only with assertions enabled; otherwise a null argument fails later at
    // get.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public RegisterContract.Model get() {
    // The service manager provider is read before the cache manager provider; a null model from
    // the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRegisterModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point identical in effect to the constructor.
   */
  public static Factory<RegisterContract.Model> create(
      RegisterModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
